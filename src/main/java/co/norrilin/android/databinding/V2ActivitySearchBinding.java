/*
 * Base binding type that exposes a ViewPager as pager and a TabLayout as tabLayout for the
 * screen's code. The toolbar view the constructor receives is not kept.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class V2ActivitySearchBinding extends ViewDataBinding  {

    // values
    public final ViewPager pager;
    public final TabLayout tabLayout;

    protected V2ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , TabLayout tabLayout
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                // The subclass passes slot 3 here and slot 2 as the tab layout.
                this.pager = viewPager;
                    this.tabLayout = tabLayout;
    }

}
