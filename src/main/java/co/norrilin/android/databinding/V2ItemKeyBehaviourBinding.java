/*
 * Declares the base type through which callers create the key behaviour row and hand it a view
 * model, while the concrete subclass keeps the views and writes the values into them. There are
 * two ways to get an instance: inflate builds a new view tree, and bind attaches to an existing
 * view. The overloads without a component argument fall back to DataBindingUtil's default
 * component.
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

import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemKeyBehaviourV2ViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of one key behaviour row of a user's values: its title and how many times it was endorsed.
 */
public abstract class V2ItemKeyBehaviourBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned as is by getViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected ItemKeyBehaviourV2ViewModel mViewModel;

  protected V2ItemKeyBehaviourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable ItemKeyBehaviourV2ViewModel viewModel);

  @Nullable
  public ItemKeyBehaviourV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2ItemKeyBehaviourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemKeyBehaviourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the v2_item_key_behaviour layout and returns its binding typed as this class;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<V2ItemKeyBehaviourBinding>inflateInternal(inflater, R.layout.v2_item_key_behaviour, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemKeyBehaviourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemKeyBehaviourBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the v2_item_key_behaviour layout and narrows
    // it to this type.
    return (V2ItemKeyBehaviourBinding) bind(component, view, R.layout.v2_item_key_behaviour);
  }
}
