/*
 * Fills the labels LinearLayout from the labels of the feed held by a BaseFeedDetailViewModel.
 * executeBindings follows viewModel.getFeedData(), the ObservableField's current FeedDataModel and
 * its getLabels(). It registers the ObservableField as slot 0 so that setting a new feed triggers
 * a rebind, then hands the list to LayoutBinding.populateLabels. A null at any step gives a null
 * list.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class V2IncludeLabelLayoutBindingImpl extends V2IncludeLabelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No lookup by id: both slots, the HorizontalScrollView root and the labels layout, are
        // found by binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * 0x1 marks a change of the feed field, 0x2 a new model and 0x4 a full invalidation. The
     * single mask 0x7 covers all three, and the initial -1 counts as dirty until invalidateAll
     * sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeLabelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the scroll view and 1 for the labels layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2IncludeLabelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the feed field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.labelsLayout.setTag(null);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 alone overlaps the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false.
        if (11 == variableId) {
            setFeedDetailViewModel((co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedDetailViewModel(@Nullable co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel FeedDetailViewModel) {
        // Stores the model and sets 0x2 so the next pass re-reads the feed and re-registers slot
        // 0.
        this.mViewModel = FeedDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFeed((androidx.databinding.ObservableField<co.norrilin.android.model.datamodel.FeedDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeed(androidx.databinding.ObservableField<co.norrilin.android.model.datamodel.FeedDataModel> ModelFeed, int fieldId) {
        // fieldId 0 is reported when the field's whole value changes; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Any of the three bits leads to the same full walk. Example: when the feed field changes,
        // 0x1 & 0x7 is 0x1, so the new FeedDataModel is read and its labels passed on. A model
        // change (0x2) also moves the slot-0 registration to the new model's field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel viewModel = mViewModel;
        java.util.ArrayList<co.norrilin.android.model.datamodel.LabelDataModel> modelFeedGetLabels = null;
        androidx.databinding.ObservableField<co.norrilin.android.model.datamodel.FeedDataModel> modelFeed = null;
        co.norrilin.android.model.datamodel.FeedDataModel modelFeedGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.feed
                    modelFeed = viewModel.getFeedData();
                }
                // Replaces whatever slot 0 held; null drops the registration, so an old model's
                // field stops triggering rebinds.
                updateRegistration(0, modelFeed);


                if (modelFeed != null) {
                    // read viewModel.feed.get()
                    modelFeedGet = modelFeed.get();
                }


                if (modelFeedGet != null) {
                    // read viewModel.feed.get().getLabels()
                    modelFeedGetLabels = modelFeedGet.getLabels();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model, its field or the feed is null.
            co.norrilin.android.v2.util.binding.LayoutBinding.populateLabels(this.labelsLayout, modelFeedGetLabels);
        }
    }
}
