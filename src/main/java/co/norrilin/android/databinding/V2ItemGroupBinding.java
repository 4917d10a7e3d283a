/*
 * Declares the binding for a group list item, exposing rootLayout and the ItemGroupV2ViewModel
 * that subclasses store via setViewModel. inflate builds it from the v2_item_group layout with the
 * default DataBindingComponent, and inflateWithComponent accepts a caller's component instead.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel;
import co.norrilin.culture.fsconnect.R;

public abstract class V2ItemGroupBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Stays null until setViewModel runs; getViewModel returns it directly.
   */
  protected ItemGroupV2ViewModel mViewModel;

  protected V2ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static V2ItemGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return V2ItemGroupBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemGroupBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast requires the v2_item_group layout to bind to a subclass of this type.
    return (V2ItemGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v2_item_group, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(ItemGroupV2ViewModel viewModel);

  public ItemGroupV2ViewModel getViewModel() {
    return mViewModel;
  }
}
