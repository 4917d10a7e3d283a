/*
 * Wires the six entries of a floating main menu to MainViewModel actions. The constructor maps the
 * layout's views into a 17-slot array, builds one click listener per entry with source ids 1 to 6,
 * and requests a full bind. executeBindings attaches those listeners only when the invalidate bit
 * 0x2 is set. handleClick sends each source id to the matching view-model method and reads the
 * view model only at click time, so setViewModel just stores it, and its dirty bit 0x1 changes no
 * view.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.culture.fsconnect.R;

public class IncludeFabMainMenuBindingImpl extends IncludeFabMainMenuBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Eleven views without binding expressions go to slots 6 to 16; slots 0 to 5 are the root
        // and the five inner layouts found by tag.
        sViewsWithIds.put(R.id.container_segmented_hr, 6);
        sViewsWithIds.put(R.id.button_admin, 7);
        sViewsWithIds.put(R.id.button_personal, 8);
        sViewsWithIds.put(R.id.arc_layout, 9);
        sViewsWithIds.put(R.id.image_view_photo, 10);
        sViewsWithIds.put(R.id.image_view_thought, 11);
        sViewsWithIds.put(R.id.image_view_recognition, 12);
        sViewsWithIds.put(R.id.text_view_recognition, 13);
        sViewsWithIds.put(R.id.image_view_feeling, 14);
        sViewsWithIds.put(R.id.text_view_feeling, 15);
        sViewsWithIds.put(R.id.image_view_polling, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public IncludeFabMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeFabMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields: nothing here is read from the view model during
        // binding, which is why onFieldChange returns false.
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
        this.layoutFive.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutSix.setTag(null);
        this.layoutOne.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        mCallback6 = new co.norrilin.android.generated.callback.OnClickListener(this, 6);
        mCallback4 = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback5 = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit alone, discarding the all-ones start value; it is the
                // only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, but it updates no view
            // because executeBindings ignores it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever registered, so no field change can reach
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setter that runs during the pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listeners hold no data, so attaching them on a full invalidate is enough; after a
        // later setViewModel they use the new view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutFive.setOnClickListener(mCallback5);
            this.layoutTwo.setOnClickListener(mCallback2);
            this.layoutThree.setOnClickListener(mCallback3);
            this.layoutFour.setOnClickListener(mCallback4);
            this.layoutSix.setOnClickListener(mCallback6);
            this.layoutOne.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Example: a tap on the root layoutOne arrives as source id 1 and calls
            // onProfileClick.
            case 1: {
                // mViewModel is read here rather than in executeBindings, so the current view
                // model is used; if it is null the click does nothing, as in every case below.
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProfileClick();
                }
                break;
            }
            case 2: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPostsClick();
                }
                break;
            }
            // Ids 3 (layoutThree) and 6 (layoutSix) are the pair that hide and show the menu.
            case 3: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHideFab();
                }
                break;
            }
            case 4: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHelpClick();
                }
                break;
            }
            case 5: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDrawerClick();
                }
                break;
            }
            case 6: {
                co.norrilin.android.v2.ui.main.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowFab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
