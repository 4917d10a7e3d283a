/*
 * Binds the layout behind ActivityRecognitionTargetBinding, whose only binding expression is a
 * fixed hint on the search field. It has no variables or observables. Its single dirty bit is set
 * by invalidateAll and cleared by executeBindings, which then writes the hint.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;

public class ActivityRecognitionTargetBindingImpl extends ActivityRecognitionTargetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar, tab strip and pager are found by id into slots 2 to 4; the search field in slot
        // 1 is located by tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.tab_viewpager, 4);
    }

    private final LinearLayout rootLayout;

    public ActivityRecognitionTargetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRecognitionTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
                , (View) bindings[2]
        );
        this.mSearchText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses; it gates the hint in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The hint is a literal, so it is set again only after invalidateAll, never because of
            // a data change.
            EditTextBinding.setHintText(this.mSearchText, "Search by individual or group");
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
