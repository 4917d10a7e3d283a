/*
 * Binds MainViewModel's observable state to the bottom tab bar: the selected tab index, two colour
 * strings, and flags that show or hide tabs. Each observable is registered under a local id from 0
 * to 7, and a change sets the matching low bit of mDirtyFlags through onFieldChange. setViewModel
 * sets bit 256 and invalidateAll sets bit 512. executeBindings takes and clears those bits, reads
 * only the model values they cover, derives per-tab colours and visibilities, and writes only the
 * affected views. Clicks on the eight containers return through handleClick, which turns the
 * callback id into a tab index for MainViewModel.onTabSelected.
 */
package co.norrilin.android.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.culture.fsconnect.R;

/**
 * Implementing OnClickListener.Listener lets each generated OnClickListener forward its fixed id
 * to handleClick.
 */
public class LayoutBottomHomeNavigationBindingImpl extends LayoutBottomHomeNavigationBinding implements OnClickListener.Listener {
    /**
     * The layout includes no other layouts, so mapBindings has no included bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 26 to 28 of the bindings array, for views that carry no binding
     * expression and are found by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds bindings slot 13, a FrameLayout with no public field. Its visibility follows isMission
     * in executeBindings.
     */
    private final FrameLayout mboundView11;
    /**
     * Each listener wraps this object with a fixed id. handleClick maps the id to a tab index.
     */
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback71;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback72;
    /**
     * Bits 0 to 7 mark the observables with local ids 0 to 7, bit 8 marks a new view model and bit
     * 9 marks a full rebind. Higher bits exist only inside executeBindings, as per-tab colour
     * choices.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback66;

    static {
        sViewsWithIds.put(R.id.text_view_notif_activity, 26);
        sViewsWithIds.put(R.id.text_view_notif_notification, 27);
        sViewsWithIds.put(R.id.image_view_red_dot_profile, 28);
    }

    public LayoutBottomHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 29-slot array. Slots come from
        // the binding tags in the layout and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private LayoutBottomHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, matching the ids 0 to 7 used with updateRegistration.
        // Each cast picks the slot that holds that view, so a changed layout must keep the slot
        // order or a cast fails.
        super(bindingComponent, root, 8, (LinearLayout)bindings[0], (FrameLayout)bindings[7], (LinearLayout)bindings[17], (LinearLayout)bindings[1], (LinearLayout)bindings[14], (LinearLayout)bindings[4], (FrameLayout)bindings[20], (FrameLayout)bindings[10], (FrameLayout)bindings[23], (ImageView)bindings[8], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[24], (AppCompatImageView)bindings[21], (ImageView)bindings[11], (ImageView)bindings[28], (TextView)bindings[9], (TextView)bindings[19], (TextView)bindings[3], (TextView)bindings[16], (TextView)bindings[6], (TextView)bindings[26], (TextView)bindings[27], (TextView)bindings[22], (TextView)bindings[12], (TextView)bindings[25]);
        // Replaced right away by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find each view.
        this.navRoot.setTag(null);
        this.tabCreateContainer.setTag(null);
        this.tabLeaderboardContainer.setTag(null);
        this.tabFeedContainer.setTag(null);
        this.tabProfileContainer.setTag(null);
        this.tabExploreContainer.setTag(null);
        this.tabPointsContainer.setTag(null);
        this.tabNotificationsContainer.setTag(null);
        this.tabMoreContainer.setTag(null);
        this.iconFeed.setTag(null);
        this.iconCreate.setTag(null);
        this.iconLeaderboard.setTag(null);
        this.iconProfile.setTag(null);
        this.iconExplore.setTag(null);
        this.iconPoints.setTag(null);
        this.iconMore.setTag(null);
        this.iconNotifications.setTag(null);
        this.mboundView11 = (FrameLayout)bindings[13];
        this.mboundView11.setTag(null);
        this.labelFeed.setTag(null);
        this.labelCreate.setTag(null);
        this.labelLeaderboard.setTag(null);
        this.labelProfile.setTag(null);
        this.labelExplore.setTag(null);
        this.labelNotifications.setTag(null);
        this.labelPoints.setTag(null);
        this.labelMore.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        // Ids and their tabs, through handleClick: feed 1 selects 0, explore 2 selects 1, create 3
        // selects 2, notifications 4 selects 3, profile 5 selects 4, leaderboard 6 selects 5,
        // points 7 selects 6, more 8 selects 7.
        this.mCallback65 = new OnClickListener(this, 5);
        this.mCallback69 = new OnClickListener(this, 1);
        this.mCallback71 = new OnClickListener(this, 6);
        this.mCallback70 = new OnClickListener(this, 2);
        this.mCallback72 = new OnClickListener(this, 7);
        this.mCallback66 = new OnClickListener(this, 3);
        this.mCallback73 = new OnClickListener(this, 8);
        this.mCallback67 = new OnClickListener(this, 4);
        // Schedules the first pass with bit 512. That pass attaches the listeners and the fixed
        // labels and reads every observable.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 11 is the only one this binding accepts. Any other id returns false so the
        // caller knows it was not handled.
        if (11 != variableId) {
            return false;
        }
        setViewModel((MainViewModel)variable);
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a bit set by a change that arrived during a pass, means a
            // rebind is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 512 falls inside every mask executeBindings
            // tests, so the next pass redoes everything anyway.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. The cast here
        // must match the type registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedTab((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelTabTwoFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelLabelText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelExploreSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTabFourFlag((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelTabFiveFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelTintColor((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelTabSevenFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelectedTab(ObservableField<Integer> viewModelSelectedTab, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send
        // when their value is set. Any other property id is ignored and nothing is marked.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTabTwoFlag(ObservableBoolean viewModelTabTwoFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 2 is registered with getPrimaryColor(), so this forces the selected colour to be
     * parsed again.
     */
    private boolean onChangeViewModelLabelText(ObservableField<String> viewModelLabelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelExploreSelected(ObservableBoolean viewModelExploreSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelTabFourFlag(ObservableBoolean viewModelTabFourFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 5 is registered with getCanPost(). Its bit gates the visibility of the create and
     * leaderboard containers.
     */
    private boolean onChangeViewModelTabFiveFlag(ObservableBoolean viewModelTabFiveFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 6 is registered with getSecondaryColor(), so this forces the unselected colour to
     * be parsed again.
     */
    private boolean onChangeViewModelTintColor(ObservableField<String> viewModelTintColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelTabSevenFlag(ObservableBoolean viewModelTabSevenFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass triggered by requestRebind sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        // Tells any observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change during the pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs concurrently.
        MainViewModel viewModel = this.mViewModel;
        boolean tabZeroSelected = false;
        boolean tabOneSelected = false;
        boolean tabTwoSelected = false;
        boolean tabThreeSelected = false;
        boolean tabFourSelected = false;
        boolean tabFiveSelected = false;
        boolean tabSixSelected = false;
        boolean tabSevenSelected = false;
        int exploreTabVisibility = 0;
        int exploreSelectedVisibility = 0;
        int profileTabVisibility = 0;
        int createTabsVisibility = 0;
        int extraTabsVisibility = 0;
        // 0x3ff covers bits 0 to 9, so this section runs only when some observable, the model or a
        // full rebind is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x345 is 512, 256, 64, 4 and 1. Colour changes also rerun the selection step,
            // because only this step sets the choice bits that later decide which colours get
            // parsed.
            if ((dirtyFlags & 0x345L) != 0) {
                ObservableField<Integer> viewModelSelectedTab = viewModel != null ? viewModel.getSelectedTab() : null;
                updateRegistration(0, viewModelSelectedTab);
                // safeUnbox turns null into 0. With no model or an empty selectedTab, tab 0 counts
                // as selected.
                int selectedTab = safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
                tabZeroSelected = selectedTab == 0;
                tabOneSelected = selectedTab == 1;
                tabTwoSelected = selectedTab == 2;
                tabThreeSelected = selectedTab == 3;
                tabFourSelected = selectedTab == 4;
                tabFiveSelected = selectedTab == 5;
                tabSixSelected = selectedTab == 6;
                tabSevenSelected = selectedTab == 7;
                // Mark for each tab whether the selected or the unselected color is needed
                dirtyFlags |= tabZeroSelected ? 0x200000000L : 0x100000000L;
                // Example: selectedTab 2 sets 0x80000000 for tab two and the "unselected" bit of
                // each of the other seven tabs. An index outside 0 to 7 sets only unselected bits.
                dirtyFlags |= tabFourSelected ? 0x8000L : 0x4000L;
                dirtyFlags |= tabSevenSelected ? 0x20000L : 0x10000L;
                dirtyFlags |= tabThreeSelected ? 0x2000L : 0x1000L;
                dirtyFlags |= tabSixSelected ? 0x200000L : 0x100000L;
                dirtyFlags |= tabTwoSelected ? 0x80000000L : 0x40000000L;
                dirtyFlags |= tabFiveSelected ? 0x80000L : 0x40000L;
                dirtyFlags |= tabOneSelected ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // getShowCultureToggle is also registered again under local id 4 below. Each id
                // keeps its own registration, and each gates a different container.
                ObservableBoolean viewModelTabTwoFlag = viewModel != null ? viewModel.getShowCultureToggle() : null;
                updateRegistration(1, viewModelTabTwoFlag);
                boolean showSecondaryTabs = viewModelTabTwoFlag != null ? viewModelTabTwoFlag.get() : false;
                dirtyFlags |= showSecondaryTabs ? 0x2000000L : 0x1000000L;
                // Explore is shown only while the flag is true. A null model or flag counts as
                // false, leaving the tab GONE.
                exploreTabVisibility = showSecondaryTabs ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean viewModelExploreSelected = viewModel != null ? viewModel.isMission() : null;
                updateRegistration(3, viewModelExploreSelected);
                boolean exploreSelected = viewModelExploreSelected != null ? viewModelExploreSelected.get() : false;
                dirtyFlags |= exploreSelected ? 0x8000000L : 0x4000000L;
                // Inverted: mboundView11 is hidden while isMission is true and shown otherwise,
                // including when there is no model.
                exploreSelectedVisibility = exploreSelected ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableBoolean viewModelTabFourFlag = viewModel != null ? viewModel.getShowCultureToggle() : null;
                updateRegistration(4, viewModelTabFourFlag);
                boolean showSecondaryTabs = viewModelTabFourFlag != null ? viewModelTabFourFlag.get() : false;
                dirtyFlags |= showSecondaryTabs ? 0x800000000L : 0x400000000L;
                profileTabVisibility = showSecondaryTabs ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean viewModelTabFiveFlag = viewModel != null ? viewModel.getCanPost() : null;
                updateRegistration(5, viewModelTabFiveFlag);
                boolean tabsHidden = viewModelTabFiveFlag != null ? viewModelTabFiveFlag.get() : false;
                dirtyFlags |= tabsHidden ? 0x20000000L : 0x10000000L;
                // When getCanPost is true, both the create and the leaderboard containers become
                // GONE. When it is false or missing, they show.
                createTabsVisibility = tabsHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean viewModelTabSevenFlag = viewModel != null ? viewModel.getShowNonCultureToggle() : null;
                updateRegistration(7, viewModelTabSevenFlag);
                boolean showExtraTabs = viewModelTabSevenFlag != null ? viewModelTabSevenFlag.get() : false;
                dirtyFlags |= showExtraTabs ? 0x800L : 0x400L;
                extraTabsVisibility = showExtraTabs ? View.VISIBLE : View.GONE;
            }
        }
        int selectedColor = 0;
        // 0x280aaa000 is the OR of the eight "selected" bits, so the primary colour is parsed only
        // when selectedTab is 0 to 7. For selectedTab 9, selectedColor stays 0, which is fully
        // transparent.
        if ((dirtyFlags & 0x280aaa000L) != 0) {
            ObservableField<String> viewModelSelectedColor = viewModel != null ? viewModel.getPrimaryColor() : null;
            updateRegistration(2, viewModelSelectedColor);
            // Color.parseColor throws IllegalArgumentException for a string it does not recognise.
            // The view model must therefore hold a valid colour, such as "#RRGGBB".
            // A missing view model or colour leaves 0: parsing null would throw.
            if (viewModelSelectedColor != null && viewModelSelectedColor.get() != null) {
                selectedColor = Color.parseColor(viewModelSelectedColor.get());
            }
        }
        int unselectedColor = 0;
        // 0x140555000 is the OR of the eight "unselected" bits. At most one tab can match, so this
        // holds whenever the selection step ran.
        if ((dirtyFlags & 0x140555000L) != 0) {
            ObservableField<String> viewModelUnselectedColor = viewModel != null ? viewModel.getSecondaryColor() : null;
            updateRegistration(6, viewModelUnselectedColor);
            if (viewModelUnselectedColor != null && viewModelUnselectedColor.get() != null) {
                unselectedColor = Color.parseColor(viewModelUnselectedColor.get());
            }
        }
        int tabZeroColor = 0;
        int tabOneColor = 0;
        int tabTwoColor = 0;
        int tabThreeColor = 0;
        int tabFourColor = 0;
        int tabFiveColor = 0;
        int tabSixColor = 0;
        int tabSevenColor = 0;
        // Uses the same mask as the selection step, so the booleans it reads were computed in this
        // pass.
        if ((dirtyFlags & 0x345L) != 0) {
            tabZeroColor = tabZeroSelected ? selectedColor : unselectedColor;
            tabOneColor = tabOneSelected ? selectedColor : unselectedColor;
            tabTwoColor = tabTwoSelected ? selectedColor : unselectedColor;
            tabThreeColor = tabThreeSelected ? selectedColor : unselectedColor;
            tabFourColor = tabFourSelected ? selectedColor : unselectedColor;
            tabFiveColor = tabFiveSelected ? selectedColor : unselectedColor;
            tabSixColor = tabSixSelected ? selectedColor : unselectedColor;
            tabSevenColor = tabSevenSelected ? selectedColor : unselectedColor;
        }
        // Bit 512 is set only by invalidateAll. Listeners and fixed label keys are therefore
        // applied on the first pass and on explicit invalidation, not when the model changes. The
        // listeners read mViewModel at click time anyway.
        if ((dirtyFlags & 0x200L) != 0) {
            this.tabCreateContainer.setOnClickListener(this.mCallback66);
            this.tabLeaderboardContainer.setOnClickListener(this.mCallback71);
            this.tabFeedContainer.setOnClickListener(this.mCallback69);
            this.tabProfileContainer.setOnClickListener(this.mCallback65);
            this.tabExploreContainer.setOnClickListener(this.mCallback70);
            this.tabPointsContainer.setOnClickListener(this.mCallback72);
            this.tabNotificationsContainer.setOnClickListener(this.mCallback67);
            this.tabMoreContainer.setOnClickListener(this.mCallback73);
            // These three labels take fixed keys through TextViewBinding.bindLocalizedText. The
            // other labels keep their layout text.
            TextViewBinding.bindLocalizedText(this.labelProfile, "Leaderboard");
            TextViewBinding.bindLocalizedText(this.labelNotifications, "Notifications");
            TextViewBinding.bindLocalizedText(this.labelPoints, "Points");
        }
        // Each visibility write uses the same mask as the block that computed its value, so a
        // default 0 never reaches a view.
        if ((dirtyFlags & 0x320L) != 0) {
            this.tabCreateContainer.setVisibility(createTabsVisibility);
            this.tabLeaderboardContainer.setVisibility(createTabsVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.tabProfileContainer.setVisibility(profileTabVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tabExploreContainer.setVisibility(exploreTabVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.tabPointsContainer.setVisibility(extraTabsVisibility);
            this.tabNotificationsContainer.setVisibility(extraTabsVisibility);
        }
        if ((dirtyFlags & 0x345L) != 0) {
            // setImageTintList needs API 21. Below that, icons keep their drawable colours while
            // labels are still recoloured.
            if (getBuildSdkInt() >= 21) {
                this.iconFeed.setImageTintList(Converters.convertColorToColorStateList(tabTwoColor));
                this.iconCreate.setImageTintList(Converters.convertColorToColorStateList(tabFiveColor));
                this.iconLeaderboard.setImageTintList(Converters.convertColorToColorStateList(tabZeroColor));
                this.iconProfile.setImageTintList(Converters.convertColorToColorStateList(tabFourColor));
                this.iconExplore.setImageTintList(Converters.convertColorToColorStateList(tabOneColor));
                this.iconPoints.setImageTintList(Converters.convertColorToColorStateList(tabSevenColor));
                this.iconMore.setImageTintList(Converters.convertColorToColorStateList(tabSixColor));
                this.iconNotifications.setImageTintList(Converters.convertColorToColorStateList(tabThreeColor));
            }
            this.labelFeed.setTextColor(tabTwoColor);
            this.labelCreate.setTextColor(tabFiveColor);
            this.labelLeaderboard.setTextColor(tabZeroColor);
            this.labelProfile.setTextColor(tabFourColor);
            this.labelExplore.setTextColor(tabOneColor);
            this.labelNotifications.setTextColor(tabSixColor);
            this.labelPoints.setTextColor(tabThreeColor);
            this.labelMore.setTextColor(tabSevenColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Slot 13's view follows isMission and nothing else.
            this.mboundView11.setVisibility(exploreSelectedVisibility);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        int i = 0;
        boolean hasViewModel;
        MainViewModel mainViewModel;
        switch (sourceId) {
            case 1:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(0);
                    return;
                }
                return;
            case 2:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    mainViewModel.onTabSelected(1);
                    return;
                }
                return;
            case 3:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(2);
                    return;
                }
                return;
            case 4:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(3);
                    return;
                }
                return;
            case 5:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(4);
                    return;
                }
                return;
            case 6:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(5);
                    return;
                }
                return;
            case 7:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(6);
                    return;
                }
                return;
            case 8:
                mainViewModel = this.mViewModel;
                if (mainViewModel != null) {
                    i = 1;
                }
                if (i != 0) {
                    mainViewModel.onTabSelected(7);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
