/*
 * Abstract binding that exposes a ViewPager and its TabLayout as public fields for a search
 * screen; it declares no view-model variable.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    public final ViewPager mPager;
    public final TabLayout mTabLayout;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager mPager
        , TabLayout mTabLayout
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPager = mPager;
        this.mTabLayout = mTabLayout;
    }

}
