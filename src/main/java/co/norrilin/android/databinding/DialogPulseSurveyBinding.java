/*
 * Declares the pulse survey dialog's refresh button, refresh container, progress bar and pager as
 * public final fields. The constructor receives them from DialogPulseSurveyBindingImpl and passes
 * the component, root and observable-slot count on to ViewDataBinding. No model variable is
 * declared.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NonSwappableViewPager;

public abstract class DialogPulseSurveyBinding extends ViewDataBinding {
  public final Button refreshButton;

  public final LinearLayout refreshLayout;

  public final ProgressBar surveyProgressBar;

  public final NonSwappableViewPager surveyPager;

  protected DialogPulseSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPopupSurveyRefresh, LinearLayout layoutRefresh, ProgressBar pbSurvey,
      NonSwappableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters named after layout ids are stored under shorter field names. For example,
    // pbSurvey becomes surveyProgressBar and viewPager becomes surveyPager.
    this.refreshButton = btnPopupSurveyRefresh;
    this.refreshLayout = layoutRefresh;
    this.surveyProgressBar = pbSurvey;
    this.surveyPager = viewPager;
  }
}
