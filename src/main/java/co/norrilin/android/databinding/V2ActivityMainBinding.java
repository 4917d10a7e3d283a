/*
 * Declares the main screen's binding, holding the view model and public references to the bottom
 * navigation binding, floating action button, content frame, action layout and toolbar. The
 * constructor receives every bound view from the subclass but keeps only these five. The bottom
 * navigation binding is registered as contained, so its rebind requests go through this binding.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import co.norrilin.android.v2.ui.main.MainViewModel;

public abstract class V2ActivityMainBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; null until a view model is given.
     */
    protected MainViewModel mViewModel;

    public MainViewModel getViewModel() {
        return mViewModel;
    }
    public final co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding bottomNavigation;
    public final co.norrilin.android.ui.widget.FabImageView fab;
    public final FrameLayout contentFrame;
    public final android.widget.LinearLayout actionLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;

    @SuppressWarnings({"unchecked", "deprecation"})
    protected V2ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , co.norrilin.android.databinding.LayoutBottomHomeNavigationBinding bottomNavigation
        , co.norrilin.android.ui.widget.FabImageView fab
        , android.widget.FrameLayout flContent
        , android.widget.FrameLayout contentFrame
        , android.widget.FrameLayout frameMainToolbar
        , android.view.View frameOnboardingNavbar
        , android.view.View frameOnboardingToolbar
        , android.widget.LinearLayout frameRoot
        , androidx.appcompat.widget.AppCompatImageView imageActionTitle
        , android.widget.LinearLayout actionLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View toolbarShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        setContainedBinding(this.bottomNavigation);
        this.fab = fab;
        this.contentFrame = contentFrame;
        this.actionLayout = actionLayout;
        this.toolbar = toolbar;
    }

}
