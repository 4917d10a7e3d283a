/*
 * Binds a points screen layout to a PointsViewModel. It caches the views found in the layout,
 * watches thirteen observable values of the model, and pushes their current values into text,
 * image, visibility, list-adapter and swipe-refresh setters. Each observable change, model swap or
 * full invalidation sets one bit in mDirtyFlags. executeBindings later takes and clears those bits
 * and reruns only the steps whose mask overlaps them. The two included layouts, the small
 * leaderboard row and the empty-list placeholder, are bound in the same pass after this binding
 * hands them their view models, and four click listeners route taps through handleClick to
 * openMissions, openLeagues, openProfile and openPointsInfo on the model.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel;
import co.norrilin.android.v2.ui.points.PointsViewModel;
import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel;
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class FragmentPointsBindingImpl extends FragmentPointsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 view slots in all: container slot 2 hosts item_empty_list_points, bound at
        // slot 22, and container slot 17 hosts item_leaderboard_small, bound at slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, new String[] {"item_empty_list_points"}, new int[] {22},
                new int[] {co.norrilin.culture.fsconnect.R.layout.item_empty_list_points});
        sIncludes.setIncludes(17, new String[] {"item_leaderboard_small"}, new int[] {21},
                new int[] {co.norrilin.culture.fsconnect.R.layout.item_leaderboard_small});
        // No extra views are located by id, so mapBindings receives null for that map.
        sViewsWithIds = null;
    }
    /**
     * Pending-work bit set: bits 0x1 to 0x1000 mirror local fields 0 to 12, 0x2000 marks a new
     * view model and 0x4000 a full invalidation. It starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x4000, and every read and write happens under
     * this object's lock.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final SwipeRefreshLayout mboundView1;
    private final TextFont mboundView11;
    private final TextFont mboundView12;
    /**
     * Included small leaderboard binding; its root visibility and its view model are both driven
     * from executeBindings here.
     */
    private final ItemLeaderboardSmallBinding mboundView21;
    private final TextFont mboundView15;
    private final FrameLayout mboundView17;
    private final TextFont mboundView18;
    private final TextFont mboundView19;
    private final LinearLayout mboundView2;
    /**
     * Included empty-list binding; its root visibility is the inverse of the card's, and its model
     * comes from viewModel.getEmptyItem().
     */
    private final ItemEmptyListPointsBinding mboundView22;
    private final TextFont mboundView7;
    private final TextFont mboundView8;
    private final TextFont mboundView9;
    private final CardView mboundView13;
    private final ImageView mboundView4;
    private final TextFont mboundView5;
    private final ImageView mboundView6;
    private final TextFont tfMissions;
    /**
     * These listeners carry handleClick ids 3, 4, 1 and 2 in declaration order; mCallback2 is set
     * on tfMissions, mCallback3 on mboundView12, mCallback4 on mboundView17 and mCallback5 on
     * mboundView19.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /**
     * Finds the 23 tagged views under root, creates the two included bindings in their slots, and
     * passes the resulting array to the private constructor.
     */
    public FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields this binding may register, matching slots 0
        // to 12 in onFieldChange; slots 16, 20 and 10 go to the base class as RecyclerViews and
        // slot 14 as a TextFont.
        super(bindingComponent, root, 13
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[14]
            );
        // Clearing each view's tag removes the layout tag that mapBindings used to find it, so the
        // tag does not stay on the view.
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (co.norrilin.android.databinding.ItemLeaderboardSmallBinding) bindings[21];
        // Registering the included binding as contained ties it to this binding, so its rebind
        // requests are routed through this one.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (co.norrilin.android.databinding.ItemEmptyListPointsBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView4 = (android.widget.ImageView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[8];
        this.mboundView9.setTag(null);
        this.tfMissions = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.tfMissions.setTag(null);
        this.titleFont.setTag(null);
        setRootTag(root);
        // The second argument of each listener is the sourceId that handleClick switches on.
        this.mCallback4 = new OnClickListener(this, 3);
        this.mCallback5 = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // static labels and click listeners that bind only on bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4000 lies in every mask executeBindings tests (each
                // 0x6xxx mask, 0x7000 and 0x7fff), so this bit alone forces a full rebind and
                // older bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // The included layouts are invalidated too, because their own flags decide what
        // executeBindingsOn refreshes at the end of a pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since it is flushed during this
        // binding's executeBindings.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // marks that slot's dirty bit, and an unknown slot returns false so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleFromModelToFColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArrayListSAdapterFromModelGetSAdapter((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoaderBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLevelFromModelToLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPointsLayoutVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelClusterNameFromModelGetText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLeaderboardFromModelToItem((androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelRankFromModelToRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMaxRankFromModelGetText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSAdapter((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelLeaderboardFromModelGetSAdapter((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelRefresh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelPointFromModelToIValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is registered to viewModel.getPictureUrl() in executeBindings. A change marks
     * bit 0x1, which feeds the avatar.
     */
    private boolean onChangeViewModelTitleFromModelToFColor(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleFromModelToFColor, int fieldId) {
        // Only fieldId 0, the whole-value change that an observable field or list reports, marks
        // the slot; any other id returns false and schedules no rebind. The handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 watches viewModel.getHistoryItems(); bit 0x2 rebinds secondList.
     */
    private boolean onChangeViewModelArrayListSAdapterFromModelGetSAdapter(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel> ViewModelArrayListSAdapterFromModelGetSAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches viewModel.getContentVisible(); bit 0x4 flips the card and empty-placeholder
     * visibility.
     */
    private boolean onChangeViewModelLoaderBarVisibility(androidx.databinding.ObservableBoolean ViewModelLoaderBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches viewModel.getLevel(), which is registered only when getMissionEnabled() is
     * false; bit 0x8 re-evaluates the rank-or-level text.
     */
    private boolean onChangeViewModelLevelFromModelToLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelFromModelToLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches viewModel.getSeeMoreVisible(); bit 0x10 shows or hides the included
     * leaderboard row.
     */
    private boolean onChangeViewModelPointsLayoutVisibility(androidx.databinding.ObservableBoolean ViewModelPointsLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 watches viewModel.getName(); bit 0x20 updates both the name text and the initials
     * avatar.
     */
    private boolean onChangeViewModelClusterNameFromModelGetText(androidx.databinding.ObservableField<java.lang.String> ViewModelClusterNameFromModelGetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches viewModel.getUserRankItem(); bit 0x40 hands the new item to the included
     * leaderboard row.
     */
    private boolean onChangeViewModelLeaderboardFromModelToItem(androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> ViewModelLeaderboardFromModelToItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 watches viewModel.getPoints2(); bit 0x1000 rewrites the points text.
     */
    private boolean onChangeViewModelPointFromModelToIValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPointFromModelToIValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches viewModel.getLearningItems(); bit 0x200 rebinds thirdList.
     */
    private boolean onChangeViewModelSAdapter(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel> ViewModelSAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 watches viewModel.getLoading(); bit 0x800 updates the swipe-refresh spinner.
     */
    private boolean onChangeViewModelRefresh(androidx.databinding.ObservableBoolean ViewModelRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 watches viewModel.getSubtitle(); bit 0x100 reloads the image in mboundView6.
     */
    private boolean onChangeViewModelMaxRankFromModelGetText(androidx.databinding.ObservableField<java.lang.String> ViewModelMaxRankFromModelGetText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches viewModel.getRank(), which is registered only when getMissionEnabled() is
     * true; bit 0x80 re-evaluates the rank-or-level text.
     */
    private boolean onChangeViewModelRankFromModelToRank(androidx.databinding.ObservableField<java.lang.String> ViewModelRankFromModelToRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 watches viewModel.getLeaderboardItems(); bit 0x400 rebinds firstList.
     */
    private boolean onChangeViewModelLeaderboardFromModelGetSAdapter(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> ViewModelLeaderboardFromModelGetSAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one accepted; any other id leaves the binding unchanged and
        // is reported with false.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.points.PointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.points.PointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every per-field mask, so the next pass rereads all values from
            // the new model and re-registers each slot against its observables.
            mDirtyFlags |= 0x2000L;
        }
        // Listeners on this binding are told that variable 11 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being set therefore marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every step of this pass sees the same instance even if
        // setViewModel is called meanwhile.
        PointsViewModel viewModel = mViewModel;
        ObservableArrayList<ItemLeaderboardViewModel> leaderboardItems;
        boolean rankEnabled;
        boolean refreshing;
        String pointsText;
        int leaderboardVisibility;
        int rankIconVisibility;
        int[] refreshColors;
        String userImage;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        String rankIcon;
        ObservableArrayList<ItemLearningHistoryViewModel> learningHistoryItems;
        ObservableArrayList<ItemLearningViewModel> learningItems;
        ItemEmptyListPointsViewModel emptyListViewModel;
        ItemLeaderboardViewModel userLeaderboard;
        int emptyListVisibility;
        int userLeaderboardVisibility;
        String userName;
        // If none of the fifteen stored bits is set, every value keeps its default and no setter
        // on this layout's own views runs, since each one is gated on those same bits.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Picture url and name are read together because the avatar needs both. For example, a
            // name change sets 0x20, which matches 0x6021, so the name text and the initials
            // avatar both refresh. A null model yields null fields, which drops both registrations
            // and binds null values.
            if ((dirtyFlags & 0x6021L) != 0) {
                ObservableField<String> userImageField;
                ObservableField<String> userNameField;
                if (viewModel != null) {
                    userImageField = viewModel.getPictureUrl();
                    userNameField = viewModel.getName();
                } else {
                    userImageField = null;
                    userNameField = null;
                }
                updateRegistration(0, userImageField);
                updateRegistration(5, userNameField);
                userImage = userImageField != null ? userImageField.get() : null;
                userName = userNameField != null ? userNameField.get() : null;
            } else {
                userImage = null;
                userName = null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                learningHistoryItems = viewModel != null ? viewModel.getHistoryItems() : null;
                updateRegistration(1, learningHistoryItems);
            } else {
                learningHistoryItems = null;
            }
            // If getContentVisible() is true, the card is VISIBLE (0) and the placeholder GONE
            // (8); if it is false, or the model or field is missing, the reverse holds.
            long leaderboardVisibleFlags = dirtyFlags & 0x6004L;
            if (leaderboardVisibleFlags != 0) {
                ObservableBoolean leaderboardVisibleField = viewModel != null ? viewModel.getContentVisible() : null;
                updateRegistration(2, leaderboardVisibleField);
                boolean leaderboardVisible = leaderboardVisibleField != null ? leaderboardVisibleField.get() : false;
                // remember which branch of the visibility conditions was taken
                if (leaderboardVisibleFlags != 0) {
                    if (leaderboardVisible) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000L;
                    }
                }
                emptyListVisibility = leaderboardVisible ? 8 : 0;
                leaderboardVisibility = leaderboardVisible ? 0 : 8;
            } else {
                leaderboardVisibility = 0;
                emptyListVisibility = 0;
            }
            // A missing model or field reads as false, which hides the included row (8 is GONE).
            long userLeaderboardVisibleFlags = dirtyFlags & 0x6010L;
            if (userLeaderboardVisibleFlags != 0) {
                ObservableBoolean userLeaderboardVisibleField = viewModel != null ? viewModel.getSeeMoreVisible() : null;
                updateRegistration(4, userLeaderboardVisibleField);
                boolean userLeaderboardVisible = userLeaderboardVisibleField != null ? userLeaderboardVisibleField.get() : false;
                if (userLeaderboardVisibleFlags != 0) {
                    dirtyFlags |= userLeaderboardVisible ? 0x40000L : 0x20000L;
                }
                userLeaderboardVisibility = userLeaderboardVisible ? 0 : 8;
            } else {
                userLeaderboardVisibility = 0;
            }
            // These three model values come from plain getters, not observables, so they refresh
            // only when the model is replaced or everything is invalidated.
            long viewModelFlags = dirtyFlags & 0x6000L;
            if (viewModelFlags != 0 && viewModel != null) {
                onRefreshListener = viewModel.getRefreshListener();
                refreshColors = viewModel.getColors();
                emptyListViewModel = viewModel.getEmptyItem();
            } else {
                onRefreshListener = null;
                refreshColors = null;
                emptyListViewModel = null;
            }
            // With no model or no item, null reaches the included row's setViewModel.
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<ItemLeaderboardViewModel> userLeaderboardField = viewModel != null ? viewModel.getUserRankItem() : null;
                updateRegistration(6, userLeaderboardField);
                userLeaderboard = userLeaderboardField != null ? userLeaderboardField.get() : null;
            } else {
                userLeaderboard = null;
            }
            // The subtitle string is passed to ImageViewBinding.loadImageWithFallback for
            // mboundView6; null is passed when no model or field exists.
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> rankIconField = viewModel != null ? viewModel.getSubtitle() : null;
                updateRegistration(8, rankIconField);
                rankIcon = rankIconField != null ? rankIconField.get() : null;
            } else {
                rankIcon = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                learningItems = viewModel != null ? viewModel.getLearningItems() : null;
                updateRegistration(9, learningItems);
            } else {
                learningItems = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                leaderboardItems = viewModel != null ? viewModel.getLeaderboardItems() : null;
                updateRegistration(10, leaderboardItems);
            } else {
                leaderboardItems = null;
            }
            // Mask 0x6088 covers a new model, invalidation, the level bit and the rank bit.
            // getMissionEnabled() is a plain boolean and counts as false when there is no model.
            if ((dirtyFlags & 0x6088L) != 0) {
                rankEnabled = viewModel != null ? viewModel.getMissionEnabled() : false;
                if (viewModelFlags != 0) {
                    dirtyFlags |= rankEnabled ? 0x100000L : 0x80000L;
                }
                // selects whether the rank or the level text is read below
                if ((dirtyFlags & 0x6088L) != 0) {
                    if (rankEnabled) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The icon's visibility follows the flag only on a new model or invalidation,
                // because the flag itself is not observable.
                if ((dirtyFlags & 0x6000L) != 0) {
                    rankIconVisibility = rankEnabled ? 0 : 8;
                } else {
                    rankIconVisibility = 0;
                }
            } else {
                rankEnabled = false;
                rankIconVisibility = 0;
            }
            // Without a model or field the spinner is set to not refreshing.
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableBoolean refreshingField = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(11, refreshingField);
                refreshing = refreshingField != null ? refreshingField.get() : false;
            } else {
                refreshing = false;
            }
            // Points are an Integer turned into text, for example 120 becomes "120"; a null model,
            // field or value gives null text.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<Integer> pointsField = viewModel != null ? viewModel.getPoints2() : null;
                updateRegistration(12, pointsField);
                Integer points = pointsField != null ? pointsField.get() : null;
                pointsText = points != null ? points.toString() : null;
            } else {
                pointsText = null;
            }
        } else {
            leaderboardItems = null;
            rankEnabled = false;
            onRefreshListener = null;
            refreshColors = null;
            learningItems = null;
            learningHistoryItems = null;
            rankIconVisibility = 0;
            refreshing = false;
            leaderboardVisibility = 0;
            emptyListVisibility = 0;
            userLeaderboardVisibility = 0;
            emptyListViewModel = null;
            pointsText = null;
            rankIcon = null;
            userImage = null;
            userName = null;
            userLeaderboard = null;
        }
        String levelText;
        // Whenever mask 0x6088 matched, exactly one of 0x800000 and 0x1000000 is set, so only the
        // source that will be shown is read and registered. For example, getMissionEnabled() true
        // sets 0x1000000, registers getRank() in slot 7 and shows its text in mboundView7.
        if ((dirtyFlags & 0x800000L) != 0) {
            ObservableField<String> levelField = viewModel != null ? viewModel.getLevel() : null;
            updateRegistration(3, levelField);
            levelText = levelField != null ? levelField.get() : null;
        } else {
            levelText = null;
        }
        String rankText;
        if ((dirtyFlags & 0x1000000L) != 0) {
            ObservableField<String> rankField = viewModel != null ? viewModel.getRank() : null;
            updateRegistration(7, rankField);
            rankText = rankField != null ? rankField.get() : null;
        } else {
            rankText = null;
        }
        // rankOrLevelText is null when 0x6088 did not match, but then the setter for mboundView7
        // is skipped as well.
        long rankOrLevelFlags = dirtyFlags & 0x6088L;
        String rankOrLevelText = rankOrLevelFlags != 0 ? (rankEnabled ? rankText : levelText) : null;
        // Each list is rebound when its own slot bit fires, which covers both replacing the list
        // and item changes reported through the observable list.
        if ((dirtyFlags & 0x6400L) != 0) {
            AdapterBinding.bindPointsLeaderboard(this.firstList, leaderboardItems);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            AdapterBinding.bindPointsHistory(this.secondList, learningHistoryItems);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            AdapterBinding.bindPointsMissions(this.thirdList, learningItems);
        }
        // Plain values are pushed only on a new model or invalidation. The included empty-list
        // binding receives its model here and binds it in the executeBindingsOn call at the end.
        if ((dirtyFlags & 0x6000L) != 0) {
            SwipeRefreshBinding.bindColors(this.mboundView1, refreshColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView1, onRefreshListener);
            this.mboundView22.setViewModel(emptyListViewModel);
            this.mboundView6.setVisibility(rankIconVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.mboundView1.setRefreshing(refreshing);
        }
        // The static localized labels and the four click listeners depend on no model value, so
        // they are applied once per invalidateAll; setViewModel alone does not reapply them.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBinding.bindLocalizedText(this.mboundView11, "Leaderboard");
            this.mboundView12.setOnClickListener(mCallback3);
            TextViewBinding.bindLocalizedText(this.mboundView12, "View all");
            TextViewBinding.bindLocalizedText(this.mboundView15, "Points");
            this.mboundView17.setOnClickListener(mCallback4);
            TextViewBinding.bindLocalizedText(this.mboundView18, "Points History");
            this.mboundView19.setOnClickListener(mCallback5);
            TextViewBinding.bindLocalizedText(this.mboundView19, "View all");
            TextViewBinding.bindLocalizedText(this.mboundView9, "Missions");
            this.tfMissions.setOnClickListener(mCallback2);
            TextViewBinding.bindLocalizedText(this.tfMissions, "View all");
            TextViewBinding.bindLocalizedText(this.titleFont, "National");
        }
        // Card and placeholder visibility always change together, and as opposites.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView13.setVisibility(leaderboardVisibility);
            this.mboundView22.getRoot().setVisibility(emptyListVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView21.getRoot().setVisibility(userLeaderboardVisibility);
        }
        // The included row receives its item only when the item slot, the model or invalidation is
        // dirty; its visibility is handled separately by bit 0x10.
        if ((dirtyFlags & 0x6040L) != 0) {
            this.mboundView21.setViewModel(userLeaderboard);
        }
        if ((dirtyFlags & 0x6021L) != 0) {
            ImageViewBinding.loadAvatarWithInitials(this.mboundView4, userImage, userName, null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, userName);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ImageViewBinding.loadImageWithFallback(this.mboundView6, null, null, rankIcon, null, null, null, null, null);
        }
        if (rankOrLevelFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, rankOrLevelText);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, pointsText);
        }
        // The included bindings run after their view models and visibility are set above, so they
        // show the new values in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 calls openMissions
        // (tfMissions), 2 openLeagues (mboundView12), 3 openProfile (mboundView17) and 4
        // openPointsInfo (mboundView19). A click with no model set, or an unknown id, does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                co.norrilin.android.v2.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMissions();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                co.norrilin.android.v2.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openLeagues();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                co.norrilin.android.v2.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openProfile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                co.norrilin.android.v2.ui.points.PointsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPointsInfo();
                }
                break;
            }
        }
    }
}
