/*
 * Declares the onboarding screen's binding, holding its view model and public references to the
 * next button, the page indicator and the view pager. The subclass constructor supplies the views,
 * which are stored once.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.android.v2.ui.onboard.OnBoardViewModel;

public abstract class V2ActivityOnBoardBinding extends androidx.databinding.ViewDataBinding {

    protected OnBoardViewModel mViewModel;

    public OnBoardViewModel getViewModel() {
        return mViewModel;
    }
    public final android.widget.Button nextButton;
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    public final androidx.viewpager.widget.ViewPager pager;

    @SuppressWarnings({"unchecked", "deprecation"})
    protected V2ActivityOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button nextButton
        , com.viewpagerindicator.CirclePageIndicator indicator
        , androidx.viewpager.widget.ViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.indicator = indicator;
        this.pager = pager;
    }

}
