/*
 * Base binding for a media picker screen that holds the picker view model variable and exposes the
 * spinner and tab layout views to code using the binding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ViewModel;
import co.norrilin.android.v2.widget.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMultipleMediaPickerV2Binding extends ViewDataBinding {
    // variables
    protected MultipleMediaPickerV2ViewModel mMultipleMediaPickerViewModel;

    public MultipleMediaPickerV2ViewModel getMultipleMediaPickerViewModel() {
        return mMultipleMediaPickerViewModel;
    }
    // views
    public final AppCompatSpinner spinner;
    public final TabLayout tabLayout;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable slots
     * with it.
     */
    protected ActivityMultipleMediaPickerV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , AppCompatSpinner spinner
        , TabLayout tabLayout
        , Toolbar toolbar
        , NonSwipeableViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.tabLayout = tabLayout;
    }
}
