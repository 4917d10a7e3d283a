/*
 * Binds the home screen layout to a HomeViewModel and keeps its views in step with the model's
 * observable lists, fields and flags. Changes reach the binding through onFieldChange or
 * setViewModel; each sets a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values whose bits are set, moves its listeners onto the
 * observables it read, and pushes the results into the views. Clicks on five buttons come back
 * through handleClick, which forwards each one to a HomeViewModel action. Until a view model is
 * set, executeBindings writes only defaults and clicks do nothing.
 */
package co.norrilin.android.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.data.preferences.PreferenceHelper;
import co.norrilin.android.v2.ui.home.HomeViewModel;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.viewmodel.LabelViewModel;

public class V2FragmentHomeBindingImpl extends V2FragmentHomeBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Lists views that carry an id but no bound expression. mapBindings places them at slots
        // 22 and 23 of the bindings array, so the constructor can hand them to the base class like
        // the bound views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(co.norrilin.culture.fsconnect.R.id.appbar_layout, 22);
        viewIdMap.put(co.norrilin.culture.fsconnect.R.id.highlight_title_container, 23);
    }
    /**
     * These views are reached only from this class. Slot 0 is the root; the others receive text,
     * colors, visibility or refresh settings in executeBindings.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final co.norrilin.android.v2.widget.OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
    private final co.norrilin.android.v2.util.textfont.TextFont feelingText;
    private final co.norrilin.android.v2.util.textfont.TextFont surveyText;
    private final android.widget.RelativeLayout highlightLayout;
    private final co.norrilin.android.v2.util.textfont.TextFont highlightedPostText;
    private final co.norrilin.android.v2.util.textfont.TextFont teamsProjectsText;
    private final co.norrilin.android.v2.util.textfont.TextFont recognizeText;
    private final co.norrilin.android.v2.util.textfont.TextFont recognitionText;
    // one bit per observed value, 0x200 for the view model, 0x400 for a full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
    }

    public V2FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the size of the bindings array: bound views fill slots 0 to 21, and the two
        // id-only views from viewIdMap fill 22 and 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    private V2FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observables this binding can watch at once, matching registration
        // slots 0 to 8 used in executeBindings and onFieldChange. The array slots read here must
        // match the view types mapBindings stored there, or the casts throw ClassCastException.
        super(bindingComponent, root, 9
                , (com.google.android.material.appbar.AppBarLayout) bindings[22]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        );
        this.createGroupButton.setTag(null);
        this.feelingButton.setTag(null);
        this.labelsContainer.setTag(null);
        this.notificationsButton.setTag(null);
        this.profileButton.setTag(null);
        this.searchButton.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.textIcon.setTag(null);
        this.accentIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout = (co.norrilin.android.v2.widget.OnlyVerticalSwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.feelingText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.feelingText.setTag(null);
        this.surveyText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[15];
        this.surveyText.setTag(null);
        this.highlightLayout = (android.widget.RelativeLayout) bindings[16];
        this.highlightLayout.setTag(null);
        this.highlightedPostText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[17];
        this.highlightedPostText.setTag(null);
        this.teamsProjectsText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[19];
        this.teamsProjectsText.setTag(null);
        this.recognizeText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[6];
        this.recognizeText.setTag(null);
        this.recognitionText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.recognitionText.setTag(null);
        this.highlightsRecyclerView.setTag(null);
        this.homeItemsRecyclerView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Each listener carries its number back to handleClick, which dispatches on it;
        // executeBindings attaches each of the five to one button.
        mCallback5 = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        mCallback4 = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        mCallback3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of dirtyFlags with the full-rebind bit and requests
        // the first pass, which sets listeners, texts and every bound value.
        invalidateAll();
    }

    /**
     * Assigns the pending bits instead of OR-ing them, because 0x400 is part of every mask tested
     * in executeBindings (0x7ff, 0x600, 0x601 to 0x700, 0x400). Any bits it overwrites are
     * therefore still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the -1 start value; it returns false only after
     * executeBindings has taken and cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 11 is the id of the viewModel variable; any other id leaves the binding untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x200, so the next executeBindings reads the new model,
     * re-fetches every value and re-registers on its observables. notifyPropertyChanged(11)
     * reports the change of the viewModel property to listeners of this binding.
     */
    public void setViewModel(co.norrilin.android.v2.ui.home.HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 highlight list, 1 home items, 2
     * create-group visibility, 3 labels, 4 recognition visibility, 5 feeling visibility, 6 poll
     * visibility, 7 loading flag, 8 refreshing flag. Each handler sets bit 1 << slot (slot 3 gives
     * 0x8) and returns true, which makes the base class request a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel>) object, fieldId);
            case 1 :
                return onChangeItemList((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel>) object, fieldId);
            case 2 :
                return onChangeCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLabelList((androidx.databinding.ObservableArrayList<co.norrilin.android.viewmodel.LabelViewModel>) object, fieldId);
            case 4 :
                return onChangeStatusField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeBadgeField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeOrderField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeFeelingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRefreshFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x1; any other id returns false and
     * requests no rebind. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeHighlightList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel> HighlightList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel> ItemList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableField<java.lang.Integer> CountField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelList(androidx.databinding.ObservableArrayList<co.norrilin.android.viewmodel.LabelViewModel> LabelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusField(androidx.databinding.ObservableField<java.lang.Integer> StatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeField(androidx.databinding.ObservableField<java.lang.Integer> BadgeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderField(androidx.databinding.ObservableField<java.lang.Integer> OrderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the pass that feeds the loading flag to SwipeRefreshBinding.bindEnabled.
     */
    private boolean onChangeFeelingFlag(androidx.databinding.ObservableBoolean FeelingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects the pass that copies the refreshing flag into the swipe layout's spinner.
     */
    private boolean onChangeRefreshFlag(androidx.databinding.ObservableBoolean RefreshFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change reported while this pass runs sets
     * a fresh bit and triggers another pass instead of being wiped. Each value is read and applied
     * under the same mask: its own bit combined with 0x600 (view model replaced, or full rebind).
     * For example, if only the highlight list changed, dirtyFlags is 0x1, so the 0x601 blocks run
     * and the 0x600 color blocks are skipped, leaving the icon colors as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand in when the view model or one of its values is null. A default
        // reaches a view only when its block's mask matched, so views whose inputs did not change
        // keep their current state.
        int viewModelColorText = 0;
        ObservableArrayList<ItemHighlightViewModel> viewModelHighlightList = null;
        ObservableArrayList<ItemHomeViewModel> viewModelItemList = null;
        ObservableArrayList<LabelViewModel> viewModelLabelList = null;
        int viewModelColorTertiary = 0;
        int viewModelColorSecondary = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int[] viewModelRefreshColors = null;
        int viewModelColorAccent = 0;
        int viewModelColorPrimary = 0;
        HomeViewModel viewModel = mViewModel;
        int primaryColor = 0;
        int highlightVisibility = 0;
        int createGroupVisibility = 0;
        int statusVisibility = 0;
        int feelingVisibility = 0;
        int searchVisibility = 0;
        boolean viewModelFeelingFlagGet = false;
        boolean viewModelRefreshFlagGet = false;

        // 0x7ff covers all eleven bits, so every read below is skipped when nothing is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Colors, refresh colors and the refresh listener come from plain getters with no
            // observable behind them. They are re-read only when the view model is replaced or on
            // a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {
                PreferenceHelper viewModelDataManager = null;
                String viewModelDataManagerGetPrimaryColor = null;

                if (viewModel != null) {
                    viewModelColorText = viewModel.getColorText();
                    viewModelColorTertiary = viewModel.getColorTertiary();
                    viewModelColorSecondary = viewModel.getColorSecondary();
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    viewModelRefreshColors = viewModel.getColors();
                    viewModelColorAccent = viewModel.getColorAccent();
                    viewModelColorPrimary = viewModel.getColorPrimary();
                    viewModelDataManager = viewModel.getDataManager();
                }

                if (viewModelDataManager != null) {
                    viewModelDataManagerGetPrimaryColor = viewModelDataManager.getPrimaryColor();
                }
                // With no data manager or no stored color, primaryColor stays 0, which becomes a
                // fully transparent background for the highlight layout. Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                if (viewModelDataManagerGetPrimaryColor != null) {
                    primaryColor = Color.parseColor(viewModelDataManagerGetPrimaryColor);
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    viewModelHighlightList = viewModel.getHighlightItems();
                }
                // Moves listener slot 0 onto the current list and drops any list from an earlier
                // view model; passing null only clears the slot.
                updateRegistration(0, viewModelHighlightList);

                // A null list counts as empty. Null or size 0 gives GONE for the highlight header
                // and carousel; one or more items gives VISIBLE.
                boolean highlightListEmpty = (viewModelHighlightList != null ? viewModelHighlightList.size() : 0) == 0;
                if ((dirtyFlags & 0x601L) != 0) {
                    if (highlightListEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                highlightVisibility = highlightListEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelItemList = viewModel.getHomeItems();
                }
                updateRegistration(1, viewModelItemList);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Integer> viewModelCountField = null;
                if (viewModel != null) {
                    viewModelCountField = viewModel.getCreateGroupVisible();
                }
                updateRegistration(2, viewModelCountField);
                // safeUnbox turns a null field or null value into 0, which equals View.VISIBLE, so
                // a missing visibility field leaves the button shown.
                createGroupVisibility = safeUnbox(viewModelCountField != null ? viewModelCountField.get() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelLabelList = viewModel.getLabels();
                }
                updateRegistration(3, viewModelLabelList);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<Integer> viewModelStatusField = null;
                if (viewModel != null) {
                    viewModelStatusField = viewModel.getRecognitionVisible();
                }
                updateRegistration(4, viewModelStatusField);
                statusVisibility = safeUnbox(viewModelStatusField != null ? viewModelStatusField.get() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<Integer> viewModelBadgeField = null;
                if (viewModel != null) {
                    viewModelBadgeField = viewModel.getFeelingVisible();
                }
                updateRegistration(5, viewModelBadgeField);
                feelingVisibility = safeUnbox(viewModelBadgeField != null ? viewModelBadgeField.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Integer> viewModelOrderField = null;
                if (viewModel != null) {
                    viewModelOrderField = viewModel.getPollVisible();
                }
                updateRegistration(6, viewModelOrderField);
                searchVisibility = safeUnbox(viewModelOrderField != null ? viewModelOrderField.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean viewModelFeelingFlag = null;
                if (viewModel != null) {
                    viewModelFeelingFlag = viewModel.getLoading();
                }
                updateRegistration(7, viewModelFeelingFlag);

                // A missing loading flag passes false to bindEnabled, and a missing refreshing
                // flag below passes false to setRefreshing, which stops the spinner.
                if (viewModelFeelingFlag != null) {
                    viewModelFeelingFlagGet = viewModelFeelingFlag.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean viewModelRefreshFlag = null;
                if (viewModel != null) {
                    viewModelRefreshFlag = viewModel.getRefreshing();
                }
                updateRegistration(8, viewModelRefreshFlag);

                if (viewModelRefreshFlag != null) {
                    viewModelRefreshFlagGet = viewModelRefreshFlag.get();
                }
            }
        }
        // The listeners and the localized labels do not depend on the view model, so they are set
        // only on a full rebind. handleClick reads mViewModel when the click happens, so replacing
        // the model needs no new listeners.
        if ((dirtyFlags & 0x400L) != 0) {
            this.createGroupButton.setOnClickListener(mCallback5);
            this.feelingButton.setOnClickListener(mCallback3);
            this.notificationsButton.setOnClickListener(mCallback1);
            this.profileButton.setOnClickListener(mCallback2);
            this.searchButton.setOnClickListener(mCallback4);
            TextViewBinding.bindLocalizedText(this.feelingText, "Feeling");
            TextViewBinding.bindLocalizedText(this.surveyText, "Survey");
            TextViewBinding.bindLocalizedText(this.highlightedPostText, "Highlighted Post");
            TextViewBinding.bindLocalizedText(this.teamsProjectsText, "Teams & Projects");
            TextViewBinding.bindLocalizedText(this.recognizeText, "Recognize");
            TextViewBinding.bindLocalizedText(this.recognitionText, "Recognition");
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.createGroupButton.setVisibility(createGroupVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.feelingButton.setVisibility(feelingVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Runs when the labels bit or 0x600 is set, and receives null if the view model or its
            // label list is null.
            HomeViewModel.addFilterLabel(this.labelsContainer, viewModelLabelList);
        }
        // One value, read from getRecognitionVisible, drives both the notifications and profile
        // buttons.
        if ((dirtyFlags & 0x610L) != 0) {
            this.notificationsButton.setVisibility(statusVisibility);
            this.profileButton.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.searchButton.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            HomeViewModel.setImageColor(this.primaryIcon, viewModelColorPrimary);
            HomeViewModel.setImageColor(this.secondaryIcon, viewModelColorSecondary);
            HomeViewModel.setImageColor(this.textIcon, viewModelColorText);
            HomeViewModel.setImageColor(this.accentIcon, viewModelColorAccent);
            HomeViewModel.setImageColor(this.tertiaryIcon, viewModelColorTertiary);
            SwipeRefreshBinding.bindColors(this.swipeRefreshLayout, viewModelRefreshColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, viewModelRefreshListener);
            ViewBindingAdapter.setBackground(this.highlightLayout, Converters.convertColorToDrawable(primaryColor));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            SwipeRefreshBinding.bindEnabled(this.swipeRefreshLayout, viewModelFeelingFlagGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelRefreshFlagGet);
        }
        // The header and carousel share one visibility, so an empty highlight list hides both; the
        // list is still handed to the adapter binding when empty.
        if ((dirtyFlags & 0x601L) != 0) {
            this.highlightLayout.setVisibility(highlightVisibility);
            this.highlightsRecyclerView.setVisibility(highlightVisibility);
            AdapterBinding.bindHighlights(this.highlightsRecyclerView, viewModelHighlightList);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            AdapterBinding.bindHomeItems(this.homeItemsRecyclerView, viewModelItemList);
        }
    }
    /**
     * Created once in the constructor and kept for the life of the binding. The number in each
     * name is the number it reports to handleClick.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;

    /**
     * Dispatches by listener number: 1 notifications button to showNotifications, 2 profile to
     * showProfile, 3 feeling to showComposer, 4 search to showSearch, 5 create group to
     * openGroupCreation. Each case reads mViewModel at click time and does nothing while it is
     * null; an unknown number matches no case.
     */
    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {

        switch(callbackArg_0) {
            case 1: {
                co.norrilin.android.v2.ui.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showNotifications();
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showProfile();
                }
                break;
            }
            case 3: {
                co.norrilin.android.v2.ui.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showComposer();
                }
                break;
            }
            case 4: {
                co.norrilin.android.v2.ui.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSearch();
                }
                break;
            }
            case 5: {
                co.norrilin.android.v2.ui.home.HomeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openGroupCreation();
                }
                break;
            }
        }
    }
}
