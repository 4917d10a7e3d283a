/*
 * Connects the floating menu layout to a MainViewModel through six click listeners, each created
 * with its own source id and routed back through handleClick. The listeners are attached on a full
 * invalidation. handleClick reads mViewModel at click time and calls the model method for that
 * source id, so replacing the model needs no rebind and clicks made while no model is set are
 * ignored. No observables are registered, so mDirtyFlags only records a new model (0x1) and a full
 * invalidation (0x2).
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the generated OnClickListener instances call handleClick with their
 * source id.
 */
public class V2IncludeFabMainMenuBindingImpl extends V2IncludeFabMainMenuBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are tagged views found by tag. These eleven ids fill slots 6 to 16, which
        // makes the 17 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.container_segmented_hr, 6);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.button_admin, 7);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.button_personal, 8);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.arc_layout, 9);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.image_view_photo, 10);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.image_view_thought, 11);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.image_view_recognition, 12);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.text_view_recognition, 13);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.image_view_feeling, 14);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.text_view_feeling, 15);
        sViewsWithIds.put(co.norrilin.culture.fsconnect.R.id.image_view_polling, 16);
    }
    // listeners
    private final android.view.View.OnClickListener clickListener5;
    /**
     * Source ids run from 1 to 6 and match the case labels in handleClick. Each field name carries
     * its id, not the position of a menu item.
     */
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener1;
    /**
     * The initial -1 counts as dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public V2IncludeFabMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 17 views into the array the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V2IncludeFabMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observables, matching the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.ogaclejapan.arclayout.ArcLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[15]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the six clickable views.
        this.menuItemContainer1.setTag(null);
        this.menuItemContainer2.setTag(null);
        this.menuItemContainer3.setTag(null);
        this.menuItemContainer4.setTag(null);
        this.menuItemContainer5.setTag(null);
        this.frameMenu.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        this.clickListener3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        this.clickListener2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        this.clickListener6 = new co.norrilin.android.generated.callback.OnClickListener(this, 6);
        this.clickListener4 = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        this.clickListener1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; executeBindings tests only 0x2, so a pending 0x1 adds
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.norrilin.android.v2.ui.main.MainViewModel ViewModel) {
        // Stores the model and sets 0x1. The next pass changes no view, because the installed
        // listeners read mViewModel themselves when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every field change is reported as no change and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits under the lock. Only 0x2 is tested: after
        // setViewModel alone, 0x1 & 0x2 is 0 and nothing is rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Container 1 gets id 5 (onPostsClick), container 2 id 2 (onHelpClick), container 3 id
            // 3 (onShowFab), container 4 id 4 (onProfileClick), container 5 id 6 (onDrawerClick)
            // and frameMenu id 1 (onHideFab).
            this.menuItemContainer1.setOnClickListener(clickListener5);
            this.menuItemContainer2.setOnClickListener(clickListener2);
            this.menuItemContainer3.setOnClickListener(clickListener3);
            this.menuItemContainer4.setOnClickListener(clickListener4);
            this.menuItemContainer5.setOnClickListener(clickListener6);
            this.frameMenu.setOnClickListener(clickListener1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local, checks it for null and calls one model method.
        // A sourceId with no case falls through the switch and does nothing.
        switch(sourceId) {
            case 5: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPostsClick();
                }
                break;
            }
            case 3: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShowFab();
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHelpClick();
                }
                break;
            }
            case 6: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDrawerClick();
                }
                break;
            }
            case 4: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileClick();
                }
                break;
            }
            case 1: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Clicks on the outer frame call onHideFab, while the container with source id
                    // 3 calls onShowFab.
                    viewModel.onHideFab();
                }
                break;
            }
        }
    }
}
