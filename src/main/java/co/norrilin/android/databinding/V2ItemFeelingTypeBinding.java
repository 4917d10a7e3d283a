/*
 * Declares the binding for a feeling-type list item, exposing its rootLayout and holding an
 * ItemFeelingTypeViewModel that subclasses store through setViewModel. inflate builds it from the
 * v2_item_feeling_type layout with the default DataBindingComponent, and inflateWithComponent
 * takes the component from the caller.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemFeelingTypeBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it, and it is null until
   * then.
   */
  protected ItemFeelingTypeViewModel mViewModel;

  protected V2ItemFeelingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static V2ItemFeelingTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return V2ItemFeelingTypeBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemFeelingTypeBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast, so the layout must bind to a subclass of this type.
    return (V2ItemFeelingTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_feeling_type, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(
      ItemFeelingTypeViewModel viewModel);

  public ItemFeelingTypeViewModel getViewModel() {
    return mViewModel;
  }
}
