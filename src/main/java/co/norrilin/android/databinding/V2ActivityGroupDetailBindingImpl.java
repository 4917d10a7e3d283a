/*
 * Binds the group detail layout to a GroupDetailViewModel, so the view model's observable fields
 * drive the screen's texts, colors, visibilities and click handling. The constructor maps the
 * inflated view tree into fields and marks everything dirty. Each observable read from the view
 * model sits in a numbered slot, and a change in slot N raises bit N of mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * mask matches, pushes them to the views, then binds the included floating menu. Six small
 * listener classes forward clicks to view model handlers and are cached, so later passes only
 * rebind them to the current view model.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel;
import co.norrilin.android.v2.ui.home.HomeViewModel;
import co.norrilin.android.v2.util.binding.ColorBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every view it binds is held in a superclass field, except the root RelativeLayout, which it
 * keeps itself.
 */
public class V2ActivityGroupDetailBindingImpl extends V2ActivityGroupDetailBinding  {

    /**
     * Slot 0 (the root) includes one layout, the floating main menu, whose binding is stored at
     * index 22 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expressions fixed indices 23 to 26, so mapBindings
     * can still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout at index 0; it has no superclass field, so this class keeps it.
     */
    private final RelativeLayout mboundView0;
    /**
     * Click forwarders are created on first need and kept; later passes call setValue on the same
     * instances instead of allocating new ones.
     */
    private OnClickListenerImpl mViewModelOnImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnTopImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnNameTextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnBottomLayoutClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnPrimaryButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnSecondaryButtonClickAndroidViewViewOnClickListener;
    // bits 0-8 mark the observed fields, bit 9 the view model, bit 10 a full rebind
    private long mDirtyFlags = -1L;

    static {
        // 27 is the size of the bindings array: indices 0 to 26 cover every bound, included or
        // id-only view.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"v2_include_fab_main_menu"}, new int[] {22}, new int[] {R.layout.v2_include_fab_main_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_main, 23);
        sViewsWithIds.put(R.id.appBar, 24);
        sViewsWithIds.put(R.id.collapsingLayout, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
    }

    public V2ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 27-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private V2ActivityGroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange. The casts
        // must follow the superclass constructor's parameter order; a shifted index would hand a
        // view of the wrong type to a field.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[24]
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (CollapsingToolbarLayout) bindings[25]
            , (FabImageView) bindings[21]
            , (LinearLayout) bindings[5]
            , (CoordinatorLayout) bindings[23]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (RoundedImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (V2IncludeFabMainMenuBinding) bindings[22]
            , (ViewPager) bindings[20]
            , (TabLayout) bindings[19]
            , (TextFont) bindings[6]
            , (TextFont) bindings[4]
            , (TextFont) bindings[2]
            , (TextFont) bindings[3]
            , (HappyTextView) bindings[7]
            , (TextFont) bindings[14]
            , (Toolbar) bindings[26]
            );
        // With each bound view now held in a field, the tags used to find it during mapping are
        // cleared.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.fab.setTag(null);
        this.flContainer.setTag(null);
        this.ll2.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.fourthImageView.setTag(null);
        this.fifthImageView.setTag(null);
        this.leftImage2.setTag(null);
        this.leftImage.setTag(null);
        this.leftImage3.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        this.tab.setTag(null);
        this.tvDescription.setTag(null);
        this.tvType.setTag(null);
        this.tvTitle.setTag(null);
        this.tvGroupMember.setTag(null);
        this.tfFooter.setTag(null);
        this.tfSubtitle.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs last so the first pass binds every view, including the included menu.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that every writer takes.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included menu counts as pending for this screen too.
        if (mainMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 10 alone suffices, because every recompute mask in
                // executeBindings contains 0x400, e.g. 0x602 = 0x400 + 0x200 + 0x2.
                mDirtyFlags = 1024L;
        }
        // The included menu is marked too, so its own pass (run at the end of executeBindings)
        // rebinds everything.
        mainMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slot 0 is the included menu
        // binding and slots 1 to 8 are view model observables. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainMenuBinding((V2IncludeFabMainMenuBinding) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMemberCount((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelFollowing((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPrivate((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelGroupModel((ObservableField<GroupDataModel>) object, fieldId);
        }
        // An unknown slot changes no flag and schedules nothing.
        return false;
    }
    private boolean onChangeMainMenuBinding(V2IncludeFabMainMenuBinding MainMenuBinding, int fieldId) {
        // Only a change reported with field id 0 marks the slot; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the group type name observable, whose text goes to tvGroupMember.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getShowJoin, which decides which of the two buttons is shown.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with the view model's color observable, so this bit drives button, icon
     * and footer tinting.
     */
    private boolean onChangeViewModelMemberCount(ObservableField<Integer> ViewModelMemberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds isClosed, which controls the pager, tabs, header container and action icons.
     */
    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the member count text, which goes to tvType.
     */
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getCanPost, which shows or hides the fab.
     */
    private boolean onChangeViewModelFollowing(ObservableBoolean ViewModelFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getShowLeave; it takes effect on leftImage2 only while the closed flag is true.
     */
    private boolean onChangeViewModelPrivate(ObservableBoolean ViewModelPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the group observable that feeds the cover image, name and description.
     */
    private boolean onChangeViewModelGroupModel(ObservableField<GroupDataModel> ViewModelGroupModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id that setViewModel also reports; any other id leaves this binding
        // untouched and returns false, so the caller knows the variable was not accepted.
        if (11 == variableId) {
            setViewModel((GroupDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupDetailViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that sees bit 9 reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // The property change is announced, then a pass is scheduled; the binding is not updated
        // inside this call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear in one locked step: a change that arrives during the pass raises
            // a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupDetailViewModel viewModel = mViewModel;
        int fabVisibility;
        String groupPictureUrl;
        OnClickListenerImpl4 primaryButtonClickListener;
        int actionVisibility;
        OnClickListenerImpl5 secondaryButtonClickListener;
        OnClickListenerImpl imageClickListener;
        boolean visible;
        OnClickListenerImpl3 bottomLayoutClickListener;
        OnClickListenerImpl1 topImageClickListener;
        int primaryButtonVisibility;
        int secondaryButtonVisibility;
        OnClickListenerImpl2 nameTextClickListener;
        int coverColor;
        String groupDescription;
        int topLayoutVisibility;
        String descriptionText;
        String nameText;
        Integer coverColorValue;
        int pagerVisibility;
        String groupName;
        // 0x7fe covers bits 1 to 10. When only bit 0 (the menu) is dirty, no view model value is
        // read and only the menu is bound at the end.
        if ((dirtyFlags & 0x7feL) != 0L) {
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getGroupTypeName();
                } else {
                    viewModelName = null;
                }
                // Registering here ties later changes of this observable to bit 1; a null view
                // model leaves slot 1 with nothing to observe.
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            // Listeners depend only on the view model, so they are refreshed only on bit 9 or 10;
            // with a null view model all six become null and the views lose their click handling.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                if (mViewModelOnImageClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                imageClickListener = mViewModelOnImageClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnTopImageClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnTopImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                topImageClickListener = mViewModelOnTopImageClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnNameTextClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnNameTextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                nameTextClickListener = mViewModelOnNameTextClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnBottomLayoutClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnBottomLayoutClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                bottomLayoutClickListener = mViewModelOnBottomLayoutClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnPrimaryButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPrimaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                primaryButtonClickListener = mViewModelOnPrimaryButtonClickAndroidViewViewOnClickListener.setValue(viewModel);

                if (mViewModelOnSecondaryButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnSecondaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                secondaryButtonClickListener = mViewModelOnSecondaryButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                imageClickListener = null;
                nameTextClickListener = null;
                topImageClickListener = null;
                secondaryButtonClickListener = null;
                bottomLayoutClickListener = null;
                primaryButtonClickListener = null;
            }
            // Example: showJoin true gives firstButton VISIBLE and secondButton GONE; false, or a
            // null view model, gives the reverse.
            long loadingFlags = dirtyFlags & 0x604L;
            if (loadingFlags != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getShowJoin();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                boolean loading;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0L) {
                    if (loading) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                primaryButtonVisibility = loading ? View.VISIBLE : View.GONE;
                secondaryButtonVisibility = loading ? View.GONE : View.VISIBLE;
            } else {
                // 0 is View.VISIBLE, but these defaults are never written, because the block that
                // applies them tests the same 0x604 mask.
                secondaryButtonVisibility = 0;
                primaryButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableField<Integer> viewModelGroupCoverColor;
                if (viewModel != null) {
                    viewModelGroupCoverColor = viewModel.getColor();
                } else {
                    viewModelGroupCoverColor = null;
                }
                updateRegistration(3, viewModelGroupCoverColor);
                if (viewModelGroupCoverColor != null) {
                    coverColorValue = viewModelGroupCoverColor.get();
                } else {
                    coverColorValue = null;
                }
                // safeUnbox maps a missing color to 0, which as an ARGB int is fully transparent.
                coverColor = ViewDataBinding.safeUnbox(coverColorValue);
            } else {
                coverColorValue = null;
                coverColor = 0;
            }
            // 0x690 also includes bit 7, because leftImage2 depends on both the closed flag and
            // the private flag, so a change to either must read the closed flag again.
            if ((dirtyFlags & 0x690L) != 0L) {
                ObservableBoolean viewModelVisible;
                if (viewModel != null) {
                    viewModelVisible = viewModel.isClosed();
                } else {
                    viewModelVisible = null;
                }
                updateRegistration(4, viewModelVisible);
                if (viewModelVisible != null) {
                    visible = viewModelVisible.get();
                } else {
                    visible = false;
                }
                // The narrower 0x610 leaves out bit 7: a change to the private flag alone doesn't
                // alter the pager, tabs or action icons.
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (visible) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x690L) != 0L) {
                    if (visible) {
                            // Bit 0x4000000 is raised only when the closed flag is true; the block
                            // after this section tests it to decide whether getShowLeave is read
                            // at all.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0L) {
                    // Example: closed true gives pager and tab GONE, the four action icons
                    // INVISIBLE (they keep their space) and flContainer VISIBLE; closed false
                    // gives the reverse.
                    pagerVisibility = visible ? View.GONE : View.VISIBLE;
                    actionVisibility = visible ? View.INVISIBLE : View.VISIBLE;
                    topLayoutVisibility = visible ? View.VISIBLE : View.GONE;
                } else {
                    actionVisibility = 0;
                    pagerVisibility = 0;
                    topLayoutVisibility = 0;
                }
            } else {
                actionVisibility = 0;
                visible = false;
                pagerVisibility = 0;
                topLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> viewModelDescription;
                if (viewModel != null) {
                    viewModelDescription = viewModel.getMemberCountText();
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(5, viewModelDescription);
                if (viewModelDescription != null) {
                    descriptionText = viewModelDescription.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            long followingFlags = dirtyFlags & 0x640L;
            if (followingFlags != 0L) {
                ObservableBoolean viewModelFollowing;
                if (viewModel != null) {
                    viewModelFollowing = viewModel.getCanPost();
                } else {
                    viewModelFollowing = null;
                }
                updateRegistration(6, viewModelFollowing);
                boolean following;
                if (viewModelFollowing != null) {
                    following = viewModelFollowing.get();
                } else {
                    following = false;
                }
                if (followingFlags != 0L) {
                    // Example: canPost true shows the fab; false, or no observable, gives GONE.
                    dirtyFlags |= following ? 0x4000L : 0x2000L;
                }
                fabVisibility = following ? View.VISIBLE : View.GONE;
            } else {
                fabVisibility = 0;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<GroupDataModel> viewModelGroupModel;
                if (viewModel != null) {
                    viewModelGroupModel = viewModel.getGroupObservable();
                } else {
                    viewModelGroupModel = null;
                }
                updateRegistration(8, viewModelGroupModel);
                GroupDataModel group;
                if (viewModelGroupModel != null) {
                    group = viewModelGroupModel.get();
                } else {
                    group = null;
                }
                PictureDataModel groupPicture;
                // A null group, or a group with no picture, yields null name, description and URL,
                // which clears the text views and leaves the image call with only its default
                // cover.
                if (group != null) {
                    groupPicture = group.getGroupPicture();
                    groupName = group.getName();
                    groupDescription = group.getDescription();
                } else {
                    groupDescription = null;
                    groupPicture = null;
                    groupName = null;
                }
                if (groupPicture != null) {
                    groupPictureUrl = groupPicture.getSecureUrl();
                } else {
                    groupPictureUrl = null;
                }
            } else {
                groupPictureUrl = null;
                groupName = null;
                groupDescription = null;
            }
        } else {
            // Nothing from the view model is dirty here; these values are never applied, since
            // each write block below tests a mask that is also zero.
            primaryButtonClickListener = null;
            coverColorValue = null;
            imageClickListener = null;
            nameTextClickListener = null;
            topImageClickListener = null;
            secondaryButtonClickListener = null;
            bottomLayoutClickListener = null;
            nameText = null;
            descriptionText = null;
            groupName = null;
            groupDescription = null;
            groupPictureUrl = null;
            topLayoutVisibility = 0;
            fabVisibility = 0;
            actionVisibility = 0;
            pagerVisibility = 0;
            coverColor = 0;
            primaryButtonVisibility = 0;
            secondaryButtonVisibility = 0;
            visible = false;
        }
        // the private flag is only read while the view model is visible
        boolean privateGroup;
        if ((dirtyFlags & 0x4000000L) != 0L) {
            // Only reached when the closed flag was read as true in this pass; otherwise the
            // private flag keeps its default of false.
            ObservableBoolean viewModelPrivate = viewModel != null ? viewModel.getShowLeave() : null;
            updateRegistration(7, viewModelPrivate);
            if (viewModelPrivate != null) {
                privateGroup = viewModelPrivate.get();
            } else {
                privateGroup = false;
            }
        } else {
            privateGroup = false;
        }
        long avatarFlags = dirtyFlags & 0x690L;
        int avatarVisibility;
        if (avatarFlags != 0L) {
            // Example: closed false with showLeave true still gives leftImage2 VISIBLE; closed
            // true with showLeave true gives GONE.
            if (!visible) {
                privateGroup = false;
            }
            if (avatarFlags != 0L) {
                dirtyFlags |= privateGroup ? 0x100000L : 0x80000L;
            }
            avatarVisibility = privateGroup ? View.GONE : View.VISIBLE;
        } else {
            avatarVisibility = 0;
        }
        // A null listener passed here removes any click handler left from an earlier view model.
        if ((dirtyFlags & 0x600L) != 0L) {
            this.firstButton.setOnClickListener(primaryButtonClickListener);
            this.secondButton.setOnClickListener(secondaryButtonClickListener);
            this.ll2.setOnClickListener(bottomLayoutClickListener);
            // Several views share one forwarder: both top images open settings, while the fourth
            // and fifth images and tfFooter open the group info.
            this.firstImageView.setOnClickListener(topImageClickListener);
            this.secondImageView.setOnClickListener(topImageClickListener);
            this.fourthImageView.setOnClickListener(nameTextClickListener);
            this.fifthImageView.setOnClickListener(nameTextClickListener);
            this.leftImage.setOnClickListener(imageClickListener);
            this.leftImage3.setOnClickListener(imageClickListener);
            this.tfFooter.setOnClickListener(nameTextClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.firstButton.setTextColor(coverColor);
            // The stroke color gets the boxed value, so a missing color arrives as null rather
            // than 0; every other color setter gets the unboxed int.
            ViewBinding.setStrokeColor(this.firstButton, coverColorValue);
            ColorBinding.applyColor(this.secondButton, coverColor);
            HomeViewModel.setImageColor(this.secondImageView, coverColor);
            HomeViewModel.setImageColor(this.fifthImageView, coverColor);
            HomeViewModel.setImageColor(this.leftImage3, coverColor);
            this.tfFooter.setTextColor(coverColor);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.firstButton.setVisibility(primaryButtonVisibility);
            this.secondButton.setVisibility(secondaryButtonVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            this.fab.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.flContainer.setVisibility(topLayoutVisibility);
            this.fourthImageView.setVisibility(actionVisibility);
            this.fifthImageView.setVisibility(actionVisibility);
            this.leftImage.setVisibility(actionVisibility);
            this.leftImage3.setVisibility(actionVisibility);
            this.pager.setVisibility(pagerVisibility);
            this.tab.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // Only the secure URL and the default group cover drawable are passed; all other
            // options are null.
            ImageViewBinding.loadImageWithFallback(this.thirdImageView, null, null, groupPictureUrl, null, null, null,
                    R.drawable.ic_default_group_cover, null);
            TextViewBindingAdapter.setText(this.tvDescription, groupDescription);
            TextViewBindingAdapter.setText(this.tvTitle, groupName);
            // The group name goes to both the title and the subtitle.
            TextViewBindingAdapter.setText(this.tfSubtitle, groupName);
        }
        if ((dirtyFlags & 0x690L) != 0L) {
            this.leftImage2.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.tvType, descriptionText);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGroupMember, nameText);
        }
        // Runs on every pass, whatever the flags, so the included menu applies its own pending
        // changes here.
        ViewDataBinding.executeBindingsOn(this.mainMenuBinding);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private GroupDetailViewModel value;
        /**
         * Returns null for a null view model, so the view is given no listener at all; otherwise
         * it returns this same cached instance.
         */
        public OnClickListenerImpl setValue(GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wired to leftImage and leftImage3.
            value.onGroupPostsClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private GroupDetailViewModel value;
        public OnClickListenerImpl1 setValue(GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wired to firstImageView and secondImageView.
            value.onGroupSettingsClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private GroupDetailViewModel value;
        public OnClickListenerImpl2 setValue(GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wired to fourthImageView, fifthImageView and tfFooter.
            value.onGroupInfoClicked(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private GroupDetailViewModel value;
        public OnClickListenerImpl3 setValue(GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wired to the ll2 layout.
            value.onGroupMembersClicked(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private GroupDetailViewModel value;
        public OnClickListenerImpl4 setValue(GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wired to firstButton, which is visible while showJoin is true.
            value.onJoinClicked(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private GroupDetailViewModel value;
        public OnClickListenerImpl5 setValue(GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wired to secondButton, which is visible while showJoin is false.
            value.onCancelJoinClicked(arg0);
        }
    }
}
