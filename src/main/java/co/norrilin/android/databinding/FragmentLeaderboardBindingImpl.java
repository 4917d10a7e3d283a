/*
 * Binds the layout whose root LinearLayout holds a tab bar and a pager. It has no variables and no
 * observed fields, so its only dirty bit is the full-rebind flag 0x1 from invalidateAll, and
 * executeBindings has no view values to write.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class FragmentLeaderboardBindingImpl extends FragmentLeaderboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab bar and the pager have ids but no expressions and take slots 1 and 2. The root
        // is slot 0.
        sViewsWithIds.put(R.id.tab_leaderboard, 1);
        sViewsWithIds.put(R.id.vp_leaderboard, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = -1L;

    public FragmentLeaderboardBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLeaderboardBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 0 observable slots. The casts to TabLayout and ViewPager fail at construction if the
        // inflated layout holds other view types in those slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. Setting it makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables. The id and value are not examined, and the method
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, which makes hasPendingBindings return
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
