/*
 * Declares the binding for a selectable group row, exposing its root layout, rounded image, title
 * and subtitle views and the ItemGroupSelectableViewModel they show. The concrete subclass
 * supplies setViewModel and passes in the views it finds in the inflated layout.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.viewmodel.ItemGroupSelectableViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGroupSelectableBinding extends ViewDataBinding {
  /**
   * Holds the model the subclass reads on each binding pass; getViewModel returns it as is.
   */
  @Bindable
  protected ItemGroupSelectableViewModel mViewModel;

  public ItemGroupSelectableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RoundedImageView imageView;
  @NonNull
  public final HappyDemiTextView titleText;
  @NonNull
  public final HappyTextView subtitleText;

  /**
   * The subclass passes the four views in once after mapping the layout; the fields are final, so
   * they never change afterwards.
   */
  protected ItemGroupSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RoundedImageView imageView, HappyDemiTextView titleText,
      HappyTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable ItemGroupSelectableViewModel viewModel);
}
