/*
 * Declares the binding for a feeling-sticker list item: the rootLayout view plus a view model slot
 * that subclasses fill through setViewModel. inflate builds it from the v2_item_feeling_sticker
 * layout using the default DataBindingComponent, and inflateWithComponent lets a caller supply the
 * component instead.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemFeelingStickerBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  /**
   * Set only through setViewModel; getViewModel returns whatever was last stored, which is null
   * before the first call.
   */
  protected ItemFeelingStickerViewModel mViewModel;

  protected V2ItemFeelingStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static V2ItemFeelingStickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return V2ItemFeelingStickerBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemFeelingStickerBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast requires the layout's binding to be a subclass of this type.
    return (V2ItemFeelingStickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_feeling_sticker, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(
      ItemFeelingStickerViewModel viewModel);

  public ItemFeelingStickerViewModel getViewModel() {
    return mViewModel;
  }
}
