/*
 * Keeps the feeling-sticker screen's views in step with a FeelingStickerViewModel. Each observable
 * the model hands out is watched in its own slot, and a change in it sets one bit in mDirtyFlags.
 * Then executeBindings takes and clears those bits and updates only the views tied to them.
 * setViewModel sets bit 0x80 and invalidateAll sets bit 0x100. Every view-model mask below
 * contains both bits, so either call re-reads all of the model's values on the next pass. All
 * reads and writes of mDirtyFlags happen under synchronized(this).
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityFeelingStickerBindingImpl extends V2ActivityFeelingStickerBinding  {

    /**
     * A null value means this layout has no included child layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no binding expression;
     * other slots are found by mapBindings from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header view lands in slot 11, which the constructor passes to the superclass as its
        // first view.
        sViewsWithIds.put(R.id.feeling_header, 11);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100; the
     * bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextFont postToLabel;
    private final ProgressBar progressBar;
    private final TextFont feelingTextView;
    private final TextFont feelingLabel;
    private final TextFont postToTextView;
    private final TextFont becauseLabel;
    private final SwipeRefreshLayout swipeRefreshLayout;

    public V2ActivityFeelingStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, so the slot indexes used below run from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private V2ActivityFeelingStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; slots 11,
        // 6, 7 and 9 are the views that the superclass holds as public fields.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (co.norrilin.android.ui.widget.font.AutoResizeTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tag that mapBindings used to find each view, once the view has been stored in
        // a field.
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postToLabel = (TextFont) bindings[1];
        this.postToLabel.setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.feelingTextView = (TextFont) bindings[2];
        this.feelingTextView.setTag(null);
        this.feelingLabel = (TextFont) bindings[3];
        this.feelingLabel.setTag(null);
        this.postToTextView = (TextFont) bindings[4];
        this.postToTextView.setTag(null);
        this.becauseLabel = (TextFont) bindings[5];
        this.becauseLabel.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8];
        this.swipeRefreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.stickerList.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass, so every view is filled before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x100 alone already makes every block in
                // executeBindings run, including the fixed labels that only this bit triggers.
                mDirtyFlags = 0x100L;
        }
        // Defers the actual view updates to a later executeBindings call instead of running them
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false to show it was not handled here.
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel ViewModel) {
        // A null model is accepted; on the next pass every observable reads as null, so texts are
        // cleared, the progress bar gets GONE and refreshing becomes false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 forces every model-dependent block to re-read, which also moves the
            // observer registrations onto the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings;
        // returning true tells the library to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPostToText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeelingText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed; any other id is ignored and no bit is
     * set.
     */
    private boolean onChangeViewModelPostToText(androidx.databinding.ObservableField<java.lang.String> ViewModelPostToText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, marking the title text through bit 0x2.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, marking the feeling text view through bit 0x4.
     */
    private boolean onChangeViewModelFeelingText(androidx.databinding.ObservableField<java.lang.String> ViewModelFeelingText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, marking progress-bar visibility through bit 0x8.
     */
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the list itself, so adding or removing items sets bit 0x10 and rebinds the
     * sticker list.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, marking the icon image through bit 0x20.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, marking the swipe layout's refreshing state through bit 0x40.
     */
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelImageUrlGet = null;
        java.lang.String ViewModelFeelingTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPostToText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFeelingText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener ViewModelRefreshListener = null;
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel> ViewModelItems = null;
        java.lang.String ViewModelReason = null;
        androidx.databinding.ObservableBoolean ViewModelRefreshing = null;
        int[] viewModelColors = null;
        boolean viewModelRefreshingGet = false;
        boolean progressVisibilityJavaLangBooleanFalse = false;
        int progressVisibility = 0;
        java.lang.Boolean ViewModelLoadingVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingVisible = null;
        java.lang.String ViewModelSubtitle1 = null;
        co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerViewModel ViewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; the read phase is skipped when none of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The field from getFeelingDetail is read into ViewModelSubtitle1, which is written to
            // postToTextView further down.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.postToText
                        ViewModelPostToText = ViewModel.getFeelingDetail();
                    }
                    // Re-points slot 0's listener at the current field, or drops it when the field
                    // is null, so an old model's field stops triggering rebinds.
                    updateRegistration(0, ViewModelPostToText);


                    if (ViewModelPostToText != null) {
                        // read ViewModel.postToText.get()
                        ViewModelSubtitle1 = ViewModelPostToText.get();
                    }
            }
            // The field from getFeelingReason2 ends up, through ViewModelReason, as the title
            // text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitle = ViewModel.getFeelingReason2();
                    }
                    updateRegistration(1, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        ViewModelReason = ViewModelSubtitle.get();
                    }
            }
            // The value from getFeelingName fills feelingTextView.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.feelingText
                        ViewModelFeelingText = ViewModel.getFeelingName();
                    }
                    updateRegistration(2, ViewModelFeelingText);


                    if (ViewModelFeelingText != null) {
                        // read ViewModel.feelingText.get()
                        ViewModelFeelingTextGet = ViewModelFeelingText.get();
                    }
            }
            // Loading visibility comes from the ObservableField<Boolean> returned by
            // isProgressVisible.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loadingVisible
                        ViewModelLoadingVisible = ViewModel.isProgressVisible();
                    }
                    updateRegistration(3, ViewModelLoadingVisible);


                    if (ViewModelLoadingVisible != null) {
                        // read ViewModel.loadingVisible.get()
                        ViewModelLoadingVisibleGet = ViewModelLoadingVisible.get();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loadingVisible.get())
                progressVisibilityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingVisibleGet);
                if((dirtyFlags & 0x188L) != 0) {
                    if(progressVisibilityJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loadingVisible.get()) ? View.VISIBLE : View.GONE
                progressVisibility = progressVisibilityJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
            // The list is registered but not copied; the same list object is handed to the adapter
            // binding.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.items
                        ViewModelItems = ViewModel.getItems();
                    }
                    updateRegistration(4, ViewModelItems);
            }
            // The listener and colors are plain reads with no observer, so they are re-read only
            // when the model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.refreshListener
                        ViewModelRefreshListener = ViewModel.getRefreshListener();
                        // read ViewModel.colors
                        viewModelColors = ViewModel.getColors();
                    }
            }
            // The string from getFeelingSubtitle is what is loaded into iconImage.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.imageUrl
                        ViewModelImageUrl = ViewModel.getFeelingSubtitle();
                    }
                    updateRegistration(5, ViewModelImageUrl);


                    if (ViewModelImageUrl != null) {
                        // read ViewModel.imageUrl.get()
                        ViewModelImageUrlGet = ViewModelImageUrl.get();
                    }
            }
            // ObservableBoolean.get() gives a primitive, so without a model or field the value
            // stays false.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.refreshing
                        ViewModelRefreshing = ViewModel.isRefreshing();
                    }
                    updateRegistration(6, ViewModelRefreshing);


                    if (ViewModelRefreshing != null) {
                        // read ViewModel.refreshing.get()
                        viewModelRefreshingGet = ViewModelRefreshing.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Only the fourth argument carries a value here; the other arguments are passed as
            // null.
            co.norrilin.android.v2.util.binding.ImageViewBinding.loadImageWithFallback(this.iconImage, null, null, ViewModelImageUrlGet, null, null, null,
                    null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // These fixed labels depend on no model value, so they are bound only on the
            // constructor's pass or after invalidateAll.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.postToLabel, "Post to:");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.feelingLabel, "I'm feeling");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.becauseLabel, "Because");
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feelingTextView, ViewModelFeelingTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postToTextView, ViewModelSubtitle1);
        }
        // The refreshing value stays false when there is no model, which also stops a spinner that
        // was left running.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Colors and listener are applied together because both come only from the 0x180 read
            // above.
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindColors(this.swipeRefreshLayout, viewModelColors);
            co.norrilin.android.v2.util.binding.SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, ViewModelRefreshListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelReason);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Receives null when no model is set, since the items block then reads nothing.
            co.norrilin.android.v2.util.binding.AdapterBinding.bindFeelingStickers(this.stickerList, ViewModelItems);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.postToText
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.feelingText
        flag 3 (0x8L): viewModel.loadingVisible
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.refreshing
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): !viewModel.loadingVisible
        flag 10 (0x400L): viewModel.loadingVisible
    flag mapping end*/
}
