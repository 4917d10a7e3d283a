/*
 * Declares the views of a leaderboard item layout, one list and five text views, as public final
 * fields, along with a protected LeaderboardItemViewModel holder that is read through
 * getViewModel. No setter is declared for the holder, so only a subclass or code in this package
 * can assign mViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class FragmentLeaderboardItemBinding extends ViewDataBinding {
  protected LeaderboardItemViewModel mViewModel;

  public LeaderboardItemViewModel getViewModel() {
    return mViewModel;
  }

  public final RecyclerView rvLeaderBoardItemList;

  public final TextFont txtLeaderBoardItemBizFacility;

  public final TextFont txtLeaderBoardItemFreqNegativePulse;

  public final TextFont txtLeaderBoardItemFreqPositivePulse;

  public final TextFont txtLeaderBoardItemName;

  public final TextFont txtLeaderBoardItemPercentPositivePulse;

  /**
   * Receives the item layout's views from a subclass in the parameter order shown. It passes the
   * component, root and observable-slot count to ViewDataBinding and stores the list and the five
   * text views under the same names.
   */
  protected FragmentLeaderboardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvLeaderBoardItemPraise,
      RelativeLayout layoutLeaderBoardItemBackground, LinearLayout layoutLeaderBoardItemValue,
      RecyclerView rvLeaderBoardItemList, TextFont txtLeaderBoardItemBizFacility,
      TextFont txtLeaderBoardItemFreqNegativePulse, TextFont txtLeaderBoardItemFreqPositivePulse,
      TextFont txtLeaderBoardItemName, TextFont txtLeaderBoardItemPercentPositivePulse,
      TextFont txtLeaderBoardItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderBoardItemList = rvLeaderBoardItemList;
    this.txtLeaderBoardItemBizFacility = txtLeaderBoardItemBizFacility;
    this.txtLeaderBoardItemFreqNegativePulse = txtLeaderBoardItemFreqNegativePulse;
    this.txtLeaderBoardItemFreqPositivePulse = txtLeaderBoardItemFreqPositivePulse;
    this.txtLeaderBoardItemName = txtLeaderBoardItemName;
    this.txtLeaderBoardItemPercentPositivePulse = txtLeaderBoardItemPercentPositivePulse;
  }
}
