/*
 * Abstract holder for the user profile layout. It keeps typed references to seven views passed in
 * by a subclass, plus the UserProfileViewModel that getViewModel returns. The constructor hands
 * the binding component, root view and observed-field count to ViewDataBinding, then assigns each
 * final view field once.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final co.norrilin.android.v2.util.textfont.TextFont fontText;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * This stays null until a subclass assigns it, and getViewModel returns it as is.
     */
    protected co.norrilin.android.v2.ui.user.profile.UserProfileViewModel mViewModel;

    public co.norrilin.android.v2.ui.user.profile.UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    protected V2FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatImageView avatarView,
        android.widget.LinearLayout contentLayout, co.norrilin.android.v2.util.textfont.TextFont fontText,
        com.google.android.material.appbar.CollapsingToolbarLayout footerLayout,
        android.widget.LinearLayout headerLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView titleView,
        androidx.viewpager.widget.ViewPager viewPager) {
        // The super call must run first; each kept view is then stored in its final field, and
        // none of them can be reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.fontText = fontText;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

}
