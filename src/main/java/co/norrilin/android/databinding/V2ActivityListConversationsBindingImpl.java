/*
 * Keeps a conversation-list screen in step with a ListConversationsViewModel. The model's
 * observable conversation list goes to a recycler view, and taps on a floating action button call
 * the model's openNewConversation. setModel, the list callback and invalidateAll set bits in
 * mDirtyFlags. executeBindings rebinds the list on any of them (mask 0x7) but attaches the click
 * listener only on a full invalidation (0x4).
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel;

public class V2ActivityListConversationsBindingImpl extends V2ActivityListConversationsBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public V2ActivityListConversationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 a linear layout, 2 the recycler view handed to the parent, 3
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2ActivityListConversationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which matches both masks in executeBindings, so pending bits
                // need not be kept.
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
        // 11 is the binding variable id of the model
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel Model) {
        this.mViewModel = Model;
        synchronized(this) {
            // 0x2 is in the list mask 0x7 but not in 0x4, so a new model rebinds the list and
            // leaves the click listener as is; handleClick reads mViewModel at tap time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableArrayList<ItemListConversationViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableArrayList<ItemListConversationViewModel> ModelList, int fieldId) {
        // List edits arrive as field id 0, set 0x1 and rebind the recycler view; returning true
        // makes the base class request a rebind.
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
        synchronized(this) {
            // Copy and clear share one lock, so a change made during the pass sets a fresh bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<ItemListConversationViewModel> modelList = null;
        co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel model = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.conversations
                        modelList = model.getConversationItems();
                    }
                    // Runs even with a null list, which removes the listener left on an earlier
                    // model's list.
                    updateRegistration(0, modelList);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.recyclerview.widget.RecyclerView view = this.recyclerView;
            co.norrilin.android.v2.util.binding.AdapterBinding.bindListConversations(view, modelList);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at tap time, so one set after binding is used. sourceId is ignored
        // because this binding has a single callback, and with no model the tap does nothing.
        co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel model = mViewModel;

        if (model != null) {
            model.openNewConversation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.conversations
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
