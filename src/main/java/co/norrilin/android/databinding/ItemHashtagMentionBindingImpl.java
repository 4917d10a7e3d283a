/*
 * Binds one hashtag or mention row by showing the text of the view model's tag observable in a
 * TextView. Registering that observable lets a change to it set bit 0x1 and trigger another pass,
 * while setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings reads and clears these
 * bits under the lock, then re-reads the tag and writes the text when any of them is set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel;

public class ItemHashtagMentionBindingImpl extends ItemHashtagMentionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;

    /**
     * -1 keeps everything pending until the constructor's invalidateAll sets 0x4.
     */
    private long mModeFlags = -1L;
    public ItemHashtagMentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHashtagMentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the tag, registered under local id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mModeFlags = 0x4L;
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
            setViewModel((ItemHashtagMentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemHashtagMentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mModeFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the tag observable registered in executeBindings.
                return onChangeViewModelMentionId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMentionId(ObservableField<String> viewModelMentionId, int fieldId) {
        // fieldId 0 is a whole-value change; it sets bit 0x1, and returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mModeFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long modeFlags = 0;
        synchronized(this) {
            modeFlags = mModeFlags;
            mModeFlags = 0;
        }
        ItemHashtagMentionViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any pending change re-reads the tag.
        long changedFlags = modeFlags & 0x7L;
        String viewModelMentionIdGet = null;

        if (changedFlags != 0) {
                // read viewModel.getTag()
                ObservableField<String> viewModelMentionId = viewModel != null ? viewModel.getTag() : null;
                // Moves the listener to the current model's tag, or removes it if the model or tag
                // is null, so a replaced model cannot mark this row dirty.
                updateRegistration(0, viewModelMentionId);

                // A null model or tag leaves the text null, which empties the view.
                if (viewModelMentionId != null) {
                    viewModelMentionIdGet = viewModelMentionId.get();
                }
        }
        if (changedFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMentionIdGet);
        }
    }
}
