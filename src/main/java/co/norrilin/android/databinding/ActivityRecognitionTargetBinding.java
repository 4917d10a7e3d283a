/*
 * Abstract binding exposing a search EditText, a TabLayout and its ViewPager as public fields; it
 * declares no view-model variable, so nothing here is bound to data.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRecognitionTargetBinding extends ViewDataBinding {

    public final EditText mSearchText;
    public final TabLayout mTabLayout;
    public final ViewPager mTabPager;

    protected ActivityRecognitionTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText mSearchText
        , TabLayout mTabLayout
        , ViewPager mTabPager
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSearchText = mSearchText;
        this.mTabLayout = mTabLayout;
        this.mTabPager = mTabPager;
    }

}
