/*
 * Binds a SkillsViewModel to a layout made of a FrameLayout root and one RecyclerView. Setting the
 * model, or any change to its observable items list, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock. It re-registers
 * the items list as observed field 0 and hands the list to AdapterBinding.bindSkills.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V2FragmentSkillsBindingImpl extends V2FragmentSkillsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public V2FragmentSkillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings fills a two-slot array from the inflated tree, with slot 0 as the root and
        // slot 1 as the RecyclerView. There are no includes and no id map, so views are found by
        // their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private V2FragmentSkillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the items list, at index 0, is
        // observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers from the views; setRootTag
        // then ties this binding to the root.
        this.rootView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds all ones from its initializer. invalidateAll replaces that with
        // 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag. It lies inside the 0x7 mask, so a full rebind
                // rereads the items.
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
        // Only id 11 is accepted and any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (11 == variableId) {
            setModel((co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 marks the model itself, so the next pass reads items from the new model and
            // re-registers them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel> ModelItems, int fieldId) {
        // Changes to the list arrive with fieldId 0. Returning true tells the base class that a
        // rebind is needed.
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
            // The flags are copied and cleared under the lock, so bits that another thread sets
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel> modelItems = null;
        co.norrilin.android.v2.ui.user.profile.skills.SkillsViewModel Model = mModel;

        // 0x7 covers items, model and full-invalidate. For example, dirtyFlags 0x1 after an item
        // is added gives 0x1 & 0x7 = 1, so the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.items
                    modelItems = Model.getItems();
                }
                // Registering null (no model, or a model returning null) removes the previous
                // listener, so an old list no longer triggers rebinds.
                updateRegistration(0, modelItems);


            if ((dirtyFlags & 0x7L) != 0) {

                // bindSkills receives null when no model is set.
                co.norrilin.android.v2.util.binding.AdapterBinding.bindSkills(this.recyclerView, modelItems);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
