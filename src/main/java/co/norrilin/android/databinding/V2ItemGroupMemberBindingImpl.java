/*
 * Shows a group member's avatar by passing the item's imageUrl and fullName to
 * ImageViewBinding.loadAvatarWithInitials. Only the item variable is tracked: setItem sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings clears both bits under this object's lock and
 * reloads the avatar if either was set.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.data.item.GroupMemberItem;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2ItemGroupMemberBindingImpl extends V2ItemGroupMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ImageView mboundView1;

    public V2ItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single tagged view is mapped, and slot 0 is the ImageView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private V2ItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots; the item's values are plain reads, so changes inside a
        // GroupMemberItem show up only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (ImageView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Always false, since no field is registered for change listening.
        return false;
        }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the binding id of the item variable
            if (11 == variableId) {
                setItem((GroupMemberItem) variable);
                }
            else {
                variableSet = false;
            }
        return variableSet;
        }

    @Override
    public void setItem(GroupMemberItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the same item again still marks it dirty, so its current imageUrl and
            // fullName are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        GroupMemberItem item = this.mItem;
        String itemFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both values stay null and loadAvatarWithInitials receives
                // nulls.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.fullName
                    itemFullName = item.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBinding.loadAvatarWithInitials(this.mboundView1, itemImageUrl, itemFullName, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
