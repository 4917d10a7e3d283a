/*
 * Abstract binding for the group-selection screen. It exposes a list container, a progress bar and
 * a RecyclerView as final fields, and holds the SelectGroupForRecognitionTargetViewModel that a
 * subclass's setViewModel stores.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel;

public abstract class FragmentSelectGroupForRecognitionTargetBinding extends ViewDataBinding {
  public final LinearLayout listContainer;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  protected SelectGroupForRecognitionTargetViewModel mViewModel;

  public SelectGroupForRecognitionTargetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * _localFieldCount is passed unchanged to the base class, which sizes its observable slots from
   * it.
   */
  protected FragmentSelectGroupForRecognitionTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listContainer, LinearLayout selectedEmployeeFrame,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      SelectGroupForRecognitionTargetViewModel viewModel);

}
