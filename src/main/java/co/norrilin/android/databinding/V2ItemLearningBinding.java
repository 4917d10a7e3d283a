/*
 * Declares the base type for a learning plan row. It exposes the two LinearLayouts to callers and
 * holds the view model that the subclass binds into four text views. Rows are created with inflate
 * or attached to an existing view with bind. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of a learning plan row: its title, description, time left and tasks left.
 */
public abstract class V2ItemLearningBinding extends ViewDataBinding {
  /**
   * The view at index 0 of the subclass's bindings array, which is the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The second LinearLayout, at index 1 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Assigned only by the subclass's setViewModel; null until then.
   */
  @Bindable
  protected ItemLearningViewModel mViewModel;

  protected V2ItemLearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ItemLearningViewModel viewModel);

  @Nullable
  public ItemLearningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2ItemLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemLearningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the v2_item_learning layout and returns its binding typed as this class;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<V2ItemLearningBinding>inflateInternal(inflater, R.layout.v2_item_learning, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemLearningBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the v2_item_learning layout and narrows it to
    // this type.
    return (V2ItemLearningBinding) bind(component, view, R.layout.v2_item_learning);
  }
}
