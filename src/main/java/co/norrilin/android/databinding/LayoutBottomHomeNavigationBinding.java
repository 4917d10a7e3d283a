/*
 * Declares the views of a bottom tab bar: a root layout, eight tab containers, and an icon and a
 * label for each tab. It also holds the MainViewModel the bar is bound to. A generated subclass
 * finds the views, passes them to the protected constructor in a fixed order and implements
 * setViewModel. Callers then use the public final fields directly. The fields are final, so a
 * reference taken from this binding stays valid for as long as the binding lives.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.main.MainViewModel;

/**
 * Only setViewModel is abstract. Everything else here holds the views and the current model.
 */
public abstract class LayoutBottomHomeNavigationBinding extends ViewDataBinding {

    /**
     * Root of the bar. The eight tab containers below sit inside its layout.
     */
    public final LinearLayout navRoot;
    /**
     * The containers are a mix of FrameLayout and LinearLayout. The implementation attaches click
     * listeners and visibility to these, not to the icons or labels.
     */
    public final FrameLayout tabCreateContainer;
    public final LinearLayout tabLeaderboardContainer;
    public final LinearLayout tabFeedContainer;
    public final LinearLayout tabProfileContainer;
    public final LinearLayout tabExploreContainer;
    public final FrameLayout tabPointsContainer;
    public final FrameLayout tabNotificationsContainer;
    public final FrameLayout tabMoreContainer;
    /**
     * iconFeed and iconNotifications are plain ImageViews and the other six are
     * AppCompatImageViews. All eight receive tint lists from the implementation.
     */
    public final ImageView iconFeed;
    public final AppCompatImageView iconCreate;
    public final AppCompatImageView iconLeaderboard;
    public final AppCompatImageView iconProfile;
    public final AppCompatImageView iconExplore;
    public final AppCompatImageView iconPoints;
    public final AppCompatImageView iconMore;
    public final ImageView iconNotifications;
    /**
     * Labels whose text colour the implementation switches between a selected and an unselected
     * colour.
     */
    public final TextView labelFeed;
    public final TextView labelCreate;
    public final TextView labelLeaderboard;
    public final TextView labelProfile;
    public final TextView labelExplore;
    public final TextView labelNotifications;
    public final TextView labelPoints;
    public final TextView labelMore;
    /**
     * Protected so the implementing subclass can assign it. It stays null until setViewModel is
     * called, and the implementation treats a null model as default values.
     */
    protected MainViewModel mViewModel;

    /**
     * Returns whatever setViewModel last received, or null if it has not been called.
     */
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments must arrive in exactly this order, because the subclass builds this call by
     * casting slots of its bindings array. _localFieldCount tells the base class how many
     * observables the subclass may register. Each stored view goes into the field of the same
     * name.
     */
    protected LayoutBottomHomeNavigationBinding(Object _bindingComponent,
                                                View _root,
                                                int _localFieldCount,
                                                LinearLayout navRoot,
                                                FrameLayout tabCreateContainer,
                                                LinearLayout tabLeaderboardContainer,
                                                LinearLayout tabFeedContainer,
                                                LinearLayout tabProfileContainer,
                                                LinearLayout tabExploreContainer,
                                                FrameLayout tabPointsContainer,
                                                FrameLayout tabNotificationsContainer,
                                                FrameLayout tabMoreContainer,
                                                ImageView iconFeed,
                                                AppCompatImageView iconCreate,
                                                AppCompatImageView iconLeaderboard,
                                                AppCompatImageView iconProfile,
                                                AppCompatImageView iconExplore,
                                                AppCompatImageView iconPoints,
                                                AppCompatImageView iconMore,
                                                ImageView iconNotifications,
                                                ImageView imageViewRedDotProfile,
                                                TextView labelFeed,
                                                TextView labelCreate,
                                                TextView labelLeaderboard,
                                                TextView labelProfile,
                                                TextView labelExplore,
                                                TextView textViewNotifActivity,
                                                TextView textViewNotifNotification,
                                                TextView labelNotifications,
                                                TextView labelPoints,
                                                TextView labelMore) {
        // Java requires the superclass call first. It hands the base class the binding component,
        // the root view and the observable count before the fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.navRoot = navRoot;
        this.tabCreateContainer = tabCreateContainer;
        this.tabLeaderboardContainer = tabLeaderboardContainer;
        this.tabFeedContainer = tabFeedContainer;
        this.tabProfileContainer = tabProfileContainer;
        this.tabExploreContainer = tabExploreContainer;
        this.tabPointsContainer = tabPointsContainer;
        this.tabNotificationsContainer = tabNotificationsContainer;
        this.tabMoreContainer = tabMoreContainer;
        this.iconFeed = iconFeed;
        this.iconCreate = iconCreate;
        this.iconLeaderboard = iconLeaderboard;
        this.iconProfile = iconProfile;
        this.iconExplore = iconExplore;
        this.iconPoints = iconPoints;
        this.iconMore = iconMore;
        this.iconNotifications = iconNotifications;
        this.labelFeed = labelFeed;
        this.labelCreate = labelCreate;
        this.labelLeaderboard = labelLeaderboard;
        this.labelProfile = labelProfile;
        this.labelExplore = labelExplore;
        this.labelNotifications = labelNotifications;
        this.labelPoints = labelPoints;
        this.labelMore = labelMore;
    }

    /**
     * Implementations store the model and schedule a rebind, so the bar reflects the new model on
     * the next binding pass.
     */
    public abstract void setViewModel(MainViewModel mainViewModel);

}
