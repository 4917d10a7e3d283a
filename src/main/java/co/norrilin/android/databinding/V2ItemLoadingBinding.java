/*
 * Declares the typed binding for the v2_item_loading layout, which V2ItemLoadingBindingImpl
 * extends to supply setViewModel. The static inflate methods create the row from a LayoutInflater,
 * and the bind methods attach to a view that is already inflated.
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

import co.norrilin.android.v2.ui.base.ItemLoadingViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of the loading row that the list adapters show while a page loads; the adapters hand it
 * an ItemLoadingViewModel, which no view reads.
 */
public abstract class V2ItemLoadingBinding extends ViewDataBinding {
  @Bindable
  protected ItemLoadingViewModel mViewModel;

  protected V2ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemLoadingViewModel viewModel);

  @Nullable
  public ItemLoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<V2ItemLoadingBinding>inflateInternal(inflater, R.layout.v2_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a v2_item_loading layout for the lookup to yield this binding.
    return (V2ItemLoadingBinding) bind(component, view, R.layout.v2_item_loading);
  }
}
