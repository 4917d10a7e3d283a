package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.v2.ui.learning.LearningPageViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of the learning page layout, holding its LearningPageViewModel variable in
 * mViewModel. It exposes the tab layout and the pager, which have ids but no bound expressions.
 */
public abstract class V2FragmentLearningPageBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager vpLearning;

    @Bindable
    protected LearningPageViewModel mViewModel;

    public LearningPageViewModel getViewModel() {
        return mViewModel;
    }

    protected V2FragmentLearningPageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , TabLayout tabLayout
            , ViewPager vpLearning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vpLearning = vpLearning;
    }
}
