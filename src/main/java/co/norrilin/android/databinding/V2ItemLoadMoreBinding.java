/*
 * Declares the base type for the load-more row, which holds the view model that the subclass binds
 * and forwards clicks to. Rows are created with inflate or attached to an existing view with bind.
 * The overloads without a component argument fall back to DataBindingUtil's default component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of the load-more row: a button that asks for the next page, and a progress bar while it loads.
 */
public abstract class V2ItemLoadMoreBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setViewModel; the subclass reads it again at each click, so
   * the current value gets the call.
   */
  @Bindable
  protected ItemLoadMoreViewModel mViewModel;

  protected V2ItemLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable ItemLoadMoreViewModel viewModel);

  @Nullable
  public ItemLoadMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the v2_item_load_more layout and returns its binding typed as this class;
    // attachToRoot decides whether the new tree joins root.
    return ViewDataBinding.<V2ItemLoadMoreBinding>inflateInternal(inflater, R.layout.v2_item_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the v2_item_load_more layout and narrows it
    // to this type.
    return (V2ItemLoadMoreBinding) bind(component, view, R.layout.v2_item_load_more);
  }
}
