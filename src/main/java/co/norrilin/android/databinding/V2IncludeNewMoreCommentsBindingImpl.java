/*
 * Binds a BaseFeedDetailViewModel to a more-comments row. The row shows only while the model's
 * moreCommentsAvailable ObservableBoolean is true, and a click on it goes to the model's
 * onReloadClick. setModel, invalidateAll and changes to that boolean set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits, re-registers the observed boolean, and
 * writes visibility and the listener.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.culture.fsconnect.R;

public class V2IncludeNewMoreCommentsBindingImpl extends V2IncludeNewMoreCommentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // comments_info has no binding expression, so it is found by id into slot 1. Slot 0 holds
        // the row layout.
        sViewsWithIds.put(R.id.comments_info, 1);
    }
    private OnClickListenerImpl mModelMoreClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the boolean changed, 0x2 means the model was replaced, 0x4 means a full
     * invalidate. Starting at -1 keeps everything pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeNewMoreCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2IncludeNewMoreCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the ObservableBoolean held in local slot 0.
        super(bindingComponent, root, 1
            , (HappyTextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.moreCommentsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 visibility check and the 0x6 listener check.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((BaseFeedDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BaseFeedDetailViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMoreCommentsAvailableValue((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMoreCommentsAvailableValue(ObservableBoolean ModelMoreCommentsAvailableValue, int fieldId) {
        // fieldId 0 means the whole value changed. It sets only 0x1, so visibility is rebound but
        // the listener is left alone.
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
        long dirtyFlags = 0;
        // Taken and cleared under the lock so a change during binding triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseFeedDetailViewModel model = mViewModel;
        long modelOrValueDirty = dirtyFlags & 0x7L;
        OnClickListenerImpl modelMoreClickAndroidViewViewOnClickListener = null;
        int modelMoreCommentsAvailableValueViewVisibility = 0;

        if (modelOrValueDirty != 0) {
            ObservableBoolean modelMoreCommentsAvailableValue;
            if (model != null) {
                modelMoreCommentsAvailableValue = model.getMoreCommentsAvailable();
            } else {
                modelMoreCommentsAvailableValue = null;
            }
            // Registering on each dirty pass keeps the observation on the current model's boolean.
            // With no model, null is registered and observation stops.
            updateRegistration(0, modelMoreCommentsAvailableValue);
            boolean modelMoreCommentsAvailableValueBoolean0;
            // A missing model or boolean counts as false, which hides the row.
            if (modelMoreCommentsAvailableValue != null) {
                modelMoreCommentsAvailableValueBoolean0 = modelMoreCommentsAvailableValue.get();
            } else {
                modelMoreCommentsAvailableValueBoolean0 = false;
            }
            if (modelOrValueDirty != 0) {
                dirtyFlags |= modelMoreCommentsAvailableValueBoolean0 ? 0x10L : 0x8L;
            }
            // Visibility starts at 0 (View.VISIBLE) and becomes 8 (View.GONE) when no more
            // comments are available.
            if (!modelMoreCommentsAvailableValueBoolean0) {
                modelMoreCommentsAvailableValueViewVisibility = 8;
            }
            // Only a model change or full invalidate rebuilds the listener. With a null model the
            // local stays null.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                // the listener is created once and rebound to the current model
                if (mModelMoreClickAndroidViewViewOnClickListener == null) {
                    mModelMoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                modelMoreClickAndroidViewViewOnClickListener = mModelMoreClickAndroidViewViewOnClickListener.setValue(model);
            }
        }

        // On a 0x6 pass with a null model, null is written and any earlier click handler is
        // removed. A boolean-only pass leaves the listener in place.
        if ((dirtyFlags & 0x6L) != 0) {
            this.moreCommentsLayout.setOnClickListener(modelMoreClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.moreCommentsLayout.setVisibility(modelMoreCommentsAvailableValueViewVisibility);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseFeedDetailViewModel value;
        public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
            this.value = value;
            // Null in gives null out, so clearing the model also clears the row's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onReloadClick(view);
        }
    }
}
