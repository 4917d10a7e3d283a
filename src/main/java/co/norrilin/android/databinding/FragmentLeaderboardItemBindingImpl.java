/*
 * Binds a leaderboard screen to a LeaderboardItemViewModel: a swipe-refresh root, a card holding
 * an included item_leaderboard row for the user's own rank, a RecyclerView of entries, and header
 * and label texts. setViewModel, observable change callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and updates only the
 * views whose masks match. Seven observables from the view model are registered under local ids 0
 * to 6, so onFieldChange can map each change to one bit. A tap on the card goes through
 * handleClick to the view model's openMyProfile.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLeaderboardItemBindingImpl extends FragmentLeaderboardItemBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array; the view in slot 11, the CardView, holds one
        // included item_leaderboard layout whose binding goes into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(11, new String[]{"item_leaderboard"}, new int[]{13}, new int[]{co.norrilin.culture.fsconnect.R.layout.item_leaderboard});
        // Views that have plain ids but no binding expressions are found by id and put in slots 14
        // to 17, which the constructor then hands to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.iv_leaderboard_item_icon, 14);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.ll_leaderboard_item_header_detail, 15);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.tv_leaderboard_item_title, 16);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.ll_leaderboard_last_updated_container, 17);
    }
    // views
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView11;
    /**
     * Binding of the included row; it is invalidated, checked for pending work and executed
     * together with this binding.
     */
    @NonNull
    private final co.norrilin.android.databinding.ItemLeaderboardBinding mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView4;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView5;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView6;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array with views and the included
     * binding; the private constructor casts each slot by index, so these indices must agree with
     * sIncludes and sViewsWithIds.
     */
    public FragmentLeaderboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local ids 0 to 6 in
        // updateRegistration and onFieldChange; the listed views become the base class's public
        // fields in declared order.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[9]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[10]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[8]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[16]
            );
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        // Tags on bound views are reset to null after lookup, and setRootTag below marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.cardview.widget.CardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (co.norrilin.android.databinding.ItemLeaderboardBinding) bindings[13];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[7];
        this.mboundView7.setTag(null);
        this.rvLeaderBoardItemList.setTag(null);
        this.txtLeaderBoardItemPercentPositivePulse.setTag(null);
        this.txtLeaderBoardItemBizFacility.setTag(null);
        this.txtLeaderBoardItemName.setTag(null);
        this.txtLeaderBoardItemFreqNegativePulse.setTag(null);
        this.txtLeaderBoardItemFreqPositivePulse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone gives a full bind because every mask tested in executeBindings
                // contains it, for example 0x181 and 0x1c0. It is also the only bit that applies
                // the click listener and the fixed localized labels.
                mDirtyFlags = 0x100L;
        }
        // The included row is invalidated too, so its own full bind runs when executeBindingsOn is
        // called at the end of executeBindings.
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or the included row still has changes
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setViewModel reports to
        // notifyPropertyChanged; any other id returns false and changes nothing, and an object of
        // another type fails in the cast.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel ViewModel) {
        // A new view model, null included, sets bit 0x80. Every view-model mask contains that bit,
        // so all derived values are read and registered again, but the 0x100 block with the fixed
        // labels is not run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the index given to updateRegistration in executeBindings: 0
        // getCategoryName, 1 getUserRank, 2 getLeagueFilter, 3 getItems, 4 getLastUpdatedDate, 5
        // getLastUpdatedTime, 6 getRefreshing. Returning true makes the base class request a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserRank((androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelOnLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other id is ignored and no
        // rebind follows, and the handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserRank(androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> ViewModelUserRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnLoading(androidx.databinding.ObservableBoolean ViewModelOnLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableArrayList also reports content changes with field id 0, so adds and removals
     * set bit 0x8 and the RecyclerView is bound again through bindLeaderboard.
     */
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelOnLoadingTv1stSortVisibleViewGone = 0;
        androidx.databinding.ObservableField<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> viewModelUserRank = null;
        co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel viewModelUserRankGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelOnLoading = null;
        boolean viewModelOnLoadingGet = false;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.String viewModelHeaderGet = null;
        androidx.databinding.ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeader = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel> viewModelList = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOnLoadingGetViewGONEViewVISIBLE = 0;
        int[] viewModelRefreshColor = null;

        // 0x1ff covers bits 0 to 8; the locals below are computed only when one of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is bit 0x1 plus the view-model bit 0x80 and the full-bind bit 0x100. A
            // change from getCategoryName alone (0x1) reads it again and updates only
            // txtLeaderBoardItemPercentPositivePulse at the end.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.getCategoryName() : null;
                    // Registering again on each read moves the listener to the current observable;
                    // if the view model is null, null is registered and the old field stops
                    // sending changes.
                    updateRegistration(0, viewModelTitle);


                if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.userRank
                    viewModelUserRank = viewModel != null ? viewModel.getUserRank() : null;
                    updateRegistration(1, viewModelUserRank);


                    // read viewModel.userRank.get()
                    viewModelUserRankGet = viewModelUserRank != null ? viewModelUserRank.get() : null;
            }
            // If the view model or the field from getLeagueFilter is null, the value is false:
            // mboundView3 and the percent text are hidden and txtLeaderBoardItemFreqPositivePulse
            // is shown.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.onLoading
                    viewModelOnLoading = viewModel != null ? viewModel.getLeagueFilter() : null;
                    updateRegistration(2, viewModelOnLoading);


                    // read viewModel.onLoading.get()
                    viewModelOnLoadingGet = viewModelOnLoading != null ? viewModelOnLoading.get() : false;
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelOnLoadingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.onLoading.get() ? View.VISIBLE : View.GONE
                    viewModelOnLoadingTv1stSortVisibleViewGone = ((viewModelOnLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.onLoading.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnLoadingGetViewGONEViewVISIBLE = ((viewModelOnLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x180L) != 0) {

                // The listener and colors come from plain getters, not observables, so later
                // changes to them show only when the view model is set again or everything is
                // invalidated. With a null view model both stay null and go to the
                // SwipeRefreshBinding adapters as null.
                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = (viewModel.getOnRefreshListener());
                    // read viewModel.refreshColor
                    viewModelRefreshColor = viewModel.getColors();
                }
            }
            // The list is registered, but its contents are not read here; the whole list object is
            // passed to bindLeaderboard.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.list
                    viewModelList = viewModel != null ? viewModel.getItems() : null;
                    updateRegistration(3, viewModelList);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel != null ? viewModel.getLastUpdatedDate() : null;
                    updateRegistration(4, viewModelSubtitle);


                if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.header
                    viewModelHeader = viewModel != null ? viewModel.getLastUpdatedTime() : null;
                    updateRegistration(5, viewModelHeader);


                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel.header.get()
                        viewModelHeaderGet = viewModelHeader != null ? viewModelHeader.get() : null;
                }
            }
            // A null view model or null field gives false, so the refresh spinner is turned off.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                    updateRegistration(6, viewModelIsRefreshing);


                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing != null ? viewModelIsRefreshing.get() : false;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColors(this.mboundView0, viewModelRefreshColor);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.mboundView0, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView0.setRefreshing(viewModelIsRefreshingGet);
        }
        // Bit 0x100 comes from invalidateAll, so the click listener and fixed label texts are
        // applied on a full bind and not when only the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView11.setOnClickListener(mCallback1);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView4, "Last updated on");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView6, "at");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.txtLeaderBoardItemBizFacility, "Employee Name");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.txtLeaderBoardItemName, "Points");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.txtLeaderBoardItemFreqNegativePulse, "Rank");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.txtLeaderBoardItemFreqPositivePulse, "Top Awesome People");
        }
        // The included row gets the current user-rank value, which may be null, before
        // executeBindingsOn binds it below.
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView13.setViewModel(viewModelUserRankGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setVisibility(viewModelOnLoadingTv1stSortVisibleViewGone);
            this.txtLeaderBoardItemPercentPositivePulse.setVisibility(viewModelOnLoadingTv1stSortVisibleViewGone);
            this.txtLeaderBoardItemFreqPositivePulse.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelOnLoadingGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            co.norrilin.android.v2.util.binding.AdapterBinding.bindLeaderboard(this.rvLeaderBoardItemList, viewModelList);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLeaderBoardItemPercentPositivePulse, viewModelTitleGet);
        }
        // Runs the included binding's pending work after its view model was set above, so it is
        // bound in the same pass.
        executeBindingsOn(mboundView13);
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemViewModel viewModel = mViewModel;



        // mViewModel was copied to a local first, so the null check and the openMyProfile call use
        // the same object even if setViewModel runs in between. sourceId is not checked because
        // callback 1 is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openMyProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.userRank
        flag 2 (0x4L): viewModel.onLoading
        flag 3 (0x8L): viewModel.list
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.header
        flag 6 (0x40L): viewModel.isRefreshing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.onLoading.get() is false
        flag 10 (0x400L): viewModel.onLoading.get() is true
        flag 11 (0x800L): viewModel.onLoading.get() is false
        flag 12 (0x1000L): viewModel.onLoading.get() is true
    flag mapping end*/
}
