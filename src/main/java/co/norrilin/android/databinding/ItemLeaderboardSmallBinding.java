/*
 * Declares public view handles and a view-model slot for the item_leaderboard_small layout, and a
 * concrete subclass supplies setViewModel and writes the values. inflate inflates
 * R.layout.item_leaderboard_small through inflateInternal and casts the result. The three-argument
 * overload delegates with DataBindingUtil.getDefaultComponent().
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public abstract class ItemLeaderboardSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextFont nameText;

  @NonNull
  public final RelativeLayout rootLayout;

  protected ItemLeaderboardViewModel mViewModel;

  /**
   * Views are passed in layout order rather than field order; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected ItemLeaderboardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView badgeImage, ImageView avatarImage, ImageView rankImage,
      ImageView medalImage, TextFont nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.rankImage = rankImage;
    this.medalImage = medalImage;
    this.nameText = nameText;
  }

  /**
   * Implementations keep the model in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable ItemLeaderboardViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ItemLeaderboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLeaderboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only when the binding created for R.layout.item_leaderboard_small extends
    // this class.
    return (ItemLeaderboardSmallBinding)inflateInternal(inflater, R.layout.item_leaderboard_small, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ImageView medalImage;
}
