package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel;
import co.norrilin.culture.fsconnect.R;

/**
 * Binding of a mission row of a learning plan: title, progress, reward points and completion date; Start runs the row's
 * first action, the title its second (a done or overdue post.view task's post), Conditions (recognition tasks) its third.
 */
public abstract class V2ItemMissionBinding extends ViewDataBinding {
  @Bindable
  protected ItemMissionViewModel mViewModel;

  protected V2ItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemMissionViewModel viewModel);

  @Nullable
  public ItemMissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static V2ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ItemMissionBinding>inflateInternal(inflater, R.layout.v2_item_mission, root, attachToRoot, component);
  }

  @NonNull
  public static V2ItemMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ItemMissionBinding) bind(component, view, R.layout.v2_item_mission);
  }
}
