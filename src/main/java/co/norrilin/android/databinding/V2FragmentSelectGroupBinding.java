/*
 * Declares the group-selection binding: it exposes the layout's RecyclerView and holds the
 * SelectGroupV2ViewModel read by the implementation on each rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel;

public abstract class V2FragmentSelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SelectGroupV2ViewModel mViewModel;

  public SelectGroupV2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The RecyclerView is stored as final, so it stays fixed for this binding's lifetime.
   */
  protected V2FragmentSelectGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
