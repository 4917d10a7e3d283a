/*
 * Abstract view binding for the employee-selection screen. It exposes four layout views as final
 * public fields and holds the current SelectEmployeeForRecognitionViewModel, which a concrete
 * subclass assigns in setViewModel and binds into those views.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel;

public abstract class FragmentSelectEmployeeForRecognitionBinding extends ViewDataBinding {
  public final LinearLayout listContainer;

  public final LinearLayout selectedEmployeeFrame;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  /**
   * Only a subclass's setViewModel assigns this, so getViewModel returns null until then.
   */
  protected SelectEmployeeForRecognitionViewModel mViewModel;

  public SelectEmployeeForRecognitionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * _localFieldCount goes straight to the base class, which sizes its observable slots from it.
   */
  protected FragmentSelectEmployeeForRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listContainer, LinearLayout selectedEmployeeFrame,
      ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.selectedEmployeeFrame = selectedEmployeeFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(
      SelectEmployeeForRecognitionViewModel viewModel);

}
