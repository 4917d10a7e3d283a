/*
 * Abstract binding for the survey question screen. It exposes an image view, a title view, a
 * progress bar and a NonSwappableViewPager as final fields, and keeps the SurveyViewModel that a
 * subclass's setViewModel stores.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NonSwappableViewPager;
import co.norrilin.android.viewmodel.SurveyViewModel;

public abstract class FragmentSurveyFieldBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView titleView;

  public final ProgressBar progressBar;

  public final NonSwappableViewPager viewPager;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it as stored.
   */
  protected SurveyViewModel mViewModel;

  /**
   * The four views arrive already resolved, and _localFieldCount passes unchanged to the base
   * class.
   */
  protected FragmentSurveyFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, ProgressBar progressBar,
      NonSwappableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(SurveyViewModel viewModel);

  public SurveyViewModel getViewModel() {
    return mViewModel;
  }
}
