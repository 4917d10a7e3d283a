/*
 * Binds a feed screen that hosts a floating action button and an included main-menu layout. It has
 * no variables or expressions of its own, so its dirty flags only record that a pass is due. Each
 * pass clears them and runs the included binding's pending bindings. invalidateAll() and
 * hasPendingBindings() also reach into the included binding, so invalidating or checking this
 * binding covers the menu too.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityFeedWithFabBindingImpl extends V2ActivityFeedWithFabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) holds one include, v2_include_fab_main_menu, whose binding lands in
        // slot 2 of the five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"v2_include_fab_main_menu"}, new int[] {2}, new int[] {R.layout.v2_include_fab_main_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public V2ActivityFeedWithFabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots are 0 for the root, 1 for the content layout, 2 for the included menu binding, 3
        // for the content frame and 4 for the fab; the last two are found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , sIncludes, sViewsWithIds));
    }
    private V2ActivityFeedWithFabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (FabImageView) bindings[4]
                , (V2IncludeFabMainMenuBinding) bindings[2]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The included binding is invalidated as well so the
                // menu rebinds along with this binding.
                mDirtyFlags = 0x2L;
        }
        includeFabMainMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending here even when this binding's own
        // flags are clear.
        if (includeFabMainMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMainMenu((V2IncludeFabMainMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMainMenu(V2IncludeFabMainMenuBinding IncludeMainMenu, int fieldId) {
        // Marks 0x1 when the contained menu binding reports a change with fieldId 0;
        // executeBindings() clears the flags without testing single bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable ids are checked, so every id returns true and nothing is stored.
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(includeFabMainMenu);
    }
}
