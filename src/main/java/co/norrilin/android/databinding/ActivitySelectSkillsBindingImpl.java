/*
 * Binds the skill selection layout, which is inflated with several root views, and sets four fixed
 * heading texts. With no variables and no observed fields, the only dirty bit is the invalidateAll
 * bit. executeBindings applies the texts when that bit is set: two through the plain TextView
 * adapter and two through bindLocalizedText.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class ActivitySelectSkillsBindingImpl extends ActivitySelectSkillsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to bindings indices 5 to 18; indices 0 to 4 are not listed here, and mapBindings
        // is sized 19 so that index 18 fits.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.chips_container, 7);
        sViewsWithIds.put(R.id.image_view_search, 8);
        sViewsWithIds.put(R.id.chips, 9);
        sViewsWithIds.put(R.id.search_input, 10);
        sViewsWithIds.put(R.id.add_skill_container, 11);
        sViewsWithIds.put(R.id.add_skill_message, 12);
        sViewsWithIds.put(R.id.detect_end_scroll_view, 13);
        sViewsWithIds.put(R.id.layout_skill_important, 14);
        sViewsWithIds.put(R.id.chips_view_imp_skill, 15);
        sViewsWithIds.put(R.id.layout_skill_others, 16);
        sViewsWithIds.put(R.id.chips_view, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySelectSkillsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The whole roots array goes to mapBindings, not only the first root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSkillsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the root handed to the base class; local field count 0, because nothing is
        // observed. Argument positions must follow the base constructor's parameter order, for
        // example searchTextView is bindings[1] and addSkillTextView is bindings[2].
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[11]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[12]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[2]
            , (org.apmem.tools.layouts.FlowLayout) bindings[9]
            , (android.widget.ScrollView) bindings[7]
            , (com.anton46.collectionitempicker.CollectionPicker) bindings[17]
            , (com.anton46.collectionitempicker.CollectionPicker) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (co.norrilin.android.ui.widget.DetectEndScrollView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[1]
            , (co.norrilin.android.ui.widget.CustomEditText) bindings[10]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.addSkillTextView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchTextView.setTag(null);
        this.suggestionTextView.setTag(null);
        this.othersTextView.setTag(null);
        // All roots are passed here, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks the single kind of pass, the one that writes
                // the headings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidateAll bit leads here; after the first pass, the headings are rewritten
        // only when invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addSkillTextView, "New Skill");
            // searchTextView and suggestionTextView go through bindLocalizedText, while
            // addSkillTextView and othersTextView get their literal text through setText.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.searchTextView, "Search");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.suggestionTextView, "Suggestion");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.othersTextView, "Others");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
