/*
 * Declares the base type for the label chip. It exposes the container and icon views to callers
 * and holds the view model that the subclass binds into them. New chips come from inflate and
 * existing views go through bind. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of a label chip: its text, and the announcement icon shown when the label is selected.
 */
public abstract class V2ItemLabelBinding extends ViewDataBinding {
  /**
   * The layout's root LinearLayout; the subclass passes the same view here that it also keeps as
   * mboundView0.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass shows this view or removes it from layout according to the view model's selected
   * flag.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Set only through the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected ItemLabelV2ViewModel mViewModel;

  protected V2ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ItemLabelV2ViewModel viewModel);

  @Nullable
  public ItemLabelV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the v2_item_label layout and returns its binding typed as this class; attachToRoot
    // decides whether the new tree joins root.
    return ViewDataBinding.<V2ItemLabelBinding>inflateInternal(inflater, R.layout.v2_item_label, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under the v2_item_label layout and narrows it to
    // this type.
    return (V2ItemLabelBinding) bind(component, view, R.layout.v2_item_label);
  }
}
