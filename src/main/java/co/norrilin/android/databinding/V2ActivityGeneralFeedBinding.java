/*
 * Declares the views of the general feed screen that its generated implementation binds: a tab
 * layout with a pager, a toolbar, a floating action button and an included main-menu layout. It
 * also holds the GeneralFeedViewModel that the implementation reads.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class V2ActivityGeneralFeedBinding extends ViewDataBinding {
  @NonNull
  public final FabImageView fab;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final TabLayout tab;
  @NonNull
  public final Toolbar toolbar;
  @Nullable
  public final V2IncludeFabMainMenuBinding mainMenuBinding;
  protected GeneralFeedViewModel mViewModel;

  public GeneralFeedViewModel getViewModel() {
    return mViewModel;
  }

  protected V2ActivityGeneralFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FabImageView fab
      , V2IncludeFabMainMenuBinding mainMenuBinding
      , ViewPager pager
      , TabLayout tab
      , Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.pager = pager;
    this.tab = tab;
    this.toolbar = toolbar;
    this.mainMenuBinding = mainMenuBinding;
    // The include is registered as contained so its rebind requests are routed through this
    // binding; unlike the views above, it is marked nullable.
    this.setContainedBinding(mainMenuBinding);
  }
}
