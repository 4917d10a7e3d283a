/*
 * Binds one event-category row to an ItemEventCategoryViewModel: the title text, a click listener
 * on the root layout, and an image that is shown only while the view model reports it is selected.
 * The view model is read with plain getters, not observables, so the row refreshes only when
 * setViewModel or invalidateAll marks mModeFlags and requestRebind later runs executeBindings. Bit
 * 0x1 means a new view model and 0x2 means everything is invalid; executeBindings reads and clears
 * them under the lock, then writes all three values together.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.leaderboard.eventcategory.ItemEventCategoryViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public class ItemEventCategoryBindingImpl extends ItemEventCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextFont mboundView1;

    /**
     * Pending-change bits; starting at -1 leaves every bit pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mModeFlags = -1L;
    public ItemEventCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array: index 0 is the root
        // ConstraintLayout, 1 the TextFont title and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEventCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding listens to, since the view model is
        // read only through plain getters.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            );
        this.mImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first pass so every view is written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mModeFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mModeFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((ItemEventCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemEventCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll, until the next
            // pass.
            mModeFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long modeFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set while the views are being
            // written lands in the cleared field and causes another pass instead of being lost.
            modeFlags = mModeFlags;
            mModeFlags = 0;
        }
        ItemEventCategoryViewModel viewModel = mViewModel;
        // Nonzero when a new view model (0x1) or a full invalidation (0x2) is pending; either case
        // re-reads all three values.
        long viewModelV2D = modeFlags & 0x3L;
        View.OnClickListener viewModelOnClickListener = null;
        String viewModelName;
        // Starts as 0, which is View.VISIBLE; only an unselected or null view model changes it.
        int imageVisibility = 0;

        if (viewModelV2D != 0) {
            boolean viewModelImageVisible;
            // A null view model gives a null title, no listener and a hidden image, so a reused
            // row shows none of its previous data.
            if (viewModel != null) {
                viewModelImageVisible = viewModel.getSelected();
                viewModelName = viewModel.getTitle();
                viewModelOnClickListener = viewModel.getClickListener();
            } else {
                viewModelOnClickListener = null;
                viewModelName = null;
                viewModelImageVisible = false;
            }
            if (viewModelV2D != 0) {
                modeFlags |= viewModelImageVisible ? 0x8L : 0x4L;
            }
            // the image keeps its space while hidden
            if (!viewModelImageVisible) {
                imageVisibility = View.INVISIBLE;
            }
        } else {
            viewModelName = null;
        }
        // Example: after setViewModel leaves mModeFlags at 0x1, 0x1 & 0x3 is nonzero, so the
        // image, listener and title are written in one pass.
        if ((modeFlags & 0x3L) != 0) {
            this.mImageView.setVisibility(imageVisibility);
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
}
