/*
 * Abstract binding for the survey end screen. It has no view fields and only keeps the
 * SurveyViewModel that a subclass stores through setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.SurveyViewModel;

public abstract class FragmentSurveyEndBinding extends ViewDataBinding {
  protected SurveyViewModel mViewModel;

  public SurveyViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentSurveyEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SurveyViewModel viewModel);

}
