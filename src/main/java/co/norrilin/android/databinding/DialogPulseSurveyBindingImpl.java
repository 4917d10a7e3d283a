/*
 * Binds the pulse survey dialog's fixed texts, the refresh button and two message views, through
 * TextViewBinding.bindLocalizedText. There is no model and nothing is observed. The single dirty
 * bit 0x1 is set by invalidateAll, which the constructor calls, and executeBindings writes the
 * three texts when that bit is set.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class DialogPulseSurveyBindingImpl extends DialogPulseSurveyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions and take slots 4 to 6. The tagged views
        // that get text take slots 0 to 3.
        sViewsWithIds.put(R.id.layoutRefresh, 4);
        sViewsWithIds.put(R.id.pbSurvey, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    // dirty flags: 0x1 full rebind
    private long mDirtyFlags = -1L;

    public DialogPulseSurveyBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPulseSurveyBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // 0 observable slots. Slot 3 becomes refreshButton, 4 refreshLayout, 5 surveyProgressBar
        // and 6 surveyPager.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (co.norrilin.android.ui.widget.NonSwappableViewPager) bindings[6]
            );
        this.refreshButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and means the texts should be rewritten.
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
        // With no observable slots there are no field callbacks, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the three localized texts are written at the start and
        // again on each full rebind.
        if ((dirtyFlags & 0x1L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.refreshButton, "Refresh");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView1, "Can\u2019t load your survey");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindLocalizedText(this.mboundView2, "Please tap refresh to try loading the survey or you can try again later.");
        }
    }
}
