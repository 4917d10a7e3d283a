package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the learning page layout, holding its LearningPageViewModel variable in
 * mViewModel.
 */
public abstract class V2FragmentLearningPageBinding extends ViewDataBinding {
    protected co.norrilin.android.v2.ui.learning.LearningPageViewModel mViewModel;

    protected V2FragmentLearningPageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabs
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
