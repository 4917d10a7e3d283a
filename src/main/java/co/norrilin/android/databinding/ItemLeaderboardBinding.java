/*
 * Declares the public view handles and the view-model slot for the item_leaderboard layout, and
 * leaves setViewModel to a concrete subclass that also writes values into the views. Callers get
 * an instance through inflate, which inflates R.layout.item_leaderboard via inflateInternal and
 * casts the binding it returns. The three-argument overload only supplies
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemLeaderboardBinding extends ViewDataBinding {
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
   * The view arguments arrive in layout order (root, badge, avatar, rank, medal, name), not field
   * order; _localFieldCount tells the base class how many observable slots to track.
   */
  protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable ItemLeaderboardViewModel viewModel);

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public ItemLeaderboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that passes DataBindingUtil.getDefaultComponent() as the binding component.
   */
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast only succeeds if the binding created for R.layout.item_leaderboard is a subclass of
    // this type.
    return (ItemLeaderboardBinding)inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ImageView medalImage;
}
