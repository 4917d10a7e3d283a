/*
 * Abstract binding for a layout holding a TabLayout and a ViewPager. Its constructor only passes
 * the component, the root and the observable-slot count to ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {

  protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLeaderboard, ViewPager vpLeaderboard) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
