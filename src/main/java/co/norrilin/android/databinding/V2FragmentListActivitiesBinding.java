/*
 * Declares the list-of-activities binding: it exposes the layout's RecyclerView and holds the
 * ListActivitiesViewModel that the implementation reads when it rebinds.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel;

public abstract class V2FragmentListActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ListActivitiesViewModel mViewModel;

  public ListActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The RecyclerView arrives already resolved and is stored as final, so it is never reassigned.
   */
  protected V2FragmentListActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
