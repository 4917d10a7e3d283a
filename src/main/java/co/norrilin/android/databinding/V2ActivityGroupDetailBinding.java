/*
 * Declares the views of the group detail screen for its generated implementation to bind, along
 * with the GroupDetailViewModel that implementation reads. The views are an app bar with tabs and
 * a pager, a FAB with an included main-menu layout, buttons, a set of images and several TextFont
 * text views. The subclass passes the views it found in the inflated layout to the constructor,
 * which stores them in public final fields for direct use by the screen.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class V2ActivityGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final FabImageView fab;
  @NonNull
  public final LinearLayout flContainer;
  @NonNull
  public final LinearLayout ll2;
  @NonNull
  public final ImageView firstImageView;
  @NonNull
  public final ImageView secondImageView;
  @NonNull
  public final ImageView thirdImageView;
  @NonNull
  public final ImageView fourthImageView;
  @NonNull
  public final ImageView fifthImageView;
  @NonNull
  public final RoundedImageView leftImage;
  @NonNull
  public final ImageView leftImage2;
  @NonNull
  public final ImageView leftImage3;
  @NonNull
  public final V2IncludeFabMainMenuBinding mainMenuBinding;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final TabLayout tab;
  @NonNull
  public final TextFont tfFooter;
  @NonNull
  public final TextFont tfSubtitle;
  @NonNull
  public final TextFont tvDescription;
  @NonNull
  public final TextFont tvGroupMember;
  @NonNull
  public final HappyTextView tvTitle;
  @NonNull
  public final TextFont tvType;
  /**
   * Written by the implementing subclass and read back through getViewModel; until something
   * assigns it, the field holds its default of null.
   */
  protected GroupDetailViewModel mViewModel;

  /**
   * Parameters are positional, so the subclass must pass each view in exactly this order. Seven
   * ImageView and five TextFont parameters share a type, so a swapped pair would still compile but
   * bind the wrong view.
   */
  protected V2ActivityGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , Button firstButton
      , Button secondButton
      , CollapsingToolbarLayout collapsingToolbarLayout
      , FabImageView fab
      , LinearLayout flContainer
      , CoordinatorLayout intentToChat
      , LinearLayout ll2
      , ImageView firstImageView
      , ImageView secondImageView
      , ImageView thirdImageView
      , ImageView fourthImageView
      , ImageView fifthImageView
      , RoundedImageView leftImage
      , ImageView leftImage2
      , ImageView leftImage3
      , V2IncludeFabMainMenuBinding mainMenuBinding
      , ViewPager pager
      , TabLayout tab
      , TextFont tfFooter
      , TextFont tfSubtitle
      , TextFont tvDescription
      , TextFont tvGroupMember
      , HappyTextView tvTitle
      , TextFont tvType
      , Toolbar toolbar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.fab = fab;
    this.flContainer = flContainer;
    this.ll2 = ll2;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.leftImage = leftImage;
    this.leftImage2 = leftImage2;
    this.leftImage3 = leftImage3;
    this.mainMenuBinding = mainMenuBinding;
    // Marking the include as contained routes its rebind requests through this binding; unlike in
    // the general feed binding, the include is declared non-null here.
    this.setContainedBinding(mainMenuBinding);
    this.pager = pager;
    this.tab = tab;
    this.tfFooter = tfFooter;
    this.tfSubtitle = tfSubtitle;
    this.tvDescription = tvDescription;
    this.tvGroupMember = tvGroupMember;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Nullable
  public GroupDetailViewModel getViewModel() {
    return mViewModel;
  }
}
