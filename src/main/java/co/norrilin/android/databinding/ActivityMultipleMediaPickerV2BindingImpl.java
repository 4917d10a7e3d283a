/*
 * Binds a media-picker screen's spinner and tab strip to a MultipleMediaPickerV2ViewModel. Three
 * observables from the view model, the view model itself and a full-rebind request each own one
 * bit in mDirtyFlags (0x1 to 0x10). Setters and change callbacks only set bits and schedule a
 * rebind. executeBindings later takes the bits under the lock, re-reads only the values those bits
 * cover, re-registers the observables so their later changes reach onFieldChange, and writes the
 * affected views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ViewModel;
import co.norrilin.android.v2.util.SpinnerBinding;
import co.norrilin.android.v2.util.binding.TabLayoutBinding;
import co.norrilin.android.v2.util.listener.StringListener;
import co.norrilin.android.v2.widget.NonSwipeableViewPager;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.tabs.TabLayout;

public class ActivityMultipleMediaPickerV2BindingImpl extends ActivityMultipleMediaPickerV2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views with no binding expression to slots in the array mapBindings fills;
     * the spinner and tab strip take slots 1 and 2 and are located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_main_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.vpGallery, 5);
    }

    private final LinearLayout rootLayout;

    public ActivityMultipleMediaPickerV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the two bound views at 1 and 2, and the three id-mapped views
        // at 3 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private ActivityMultipleMediaPickerV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange and
        // the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[3]
                , (AppCompatSpinner) bindings[1]
                , (TabLayout) bindings[2]
                , (Toolbar) bindings[4]
                , (NonSwipeableViewPager) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinner.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
            // 11 is the only variable id this layout accepts; any other id changes nothing and
            // returns false.
            if (11 == variableId) {
                setViewModel((MultipleMediaPickerV2ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(MultipleMediaPickerV2ViewModel ViewModel) {
        this.mMultipleMediaPickerViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies inside all three masks used in executeBindings, so a new view model
            // refreshes visibility, list and tab colour together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the visibility flag, 1 for
        // the tab field, 2 for the directory list; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTabIndex((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeModelList((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisible(ObservableBoolean ModelVisible, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, dirties the binding;
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTabIndex(ObservableField<Integer> ModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(ObservableArrayList<String> ModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MultipleMediaPickerV2ViewModel viewModel = this.mMultipleMediaPickerViewModel;
        int spinnerVisibility = 0;
        StringListener listener;
        ObservableArrayList<String> list;
        int tabIndex;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c is list, view model and full rebind; for dirtyFlags 0x1 this is skipped,
            // listener and list stay null, and setSpinnerItem below is not called.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    listener = viewModel.getDirectoryListener();
                    list = viewModel.getDirectories();
                } else {
                    listener = null;
                    list = null;
                }
                // Re-registering each pass moves the watch to the current list; a null list drops
                // it.
                updateRegistration(2, list);
            } else {
                listener = null;
                list = null;
            }
            long visibleFlags = dirtyFlags & 0x19L;
            if (visibleFlags != 0) {
                ObservableBoolean spinnerVisible;
                if (viewModel != null) {
                    // Visibility follows getNextButtonEnabled(); a null view model or flag counts
                    // as false and gives View.GONE.
                    spinnerVisible = viewModel.getNextButtonEnabled();
                } else {
                    spinnerVisible = null;
                }
                updateRegistration(0, spinnerVisible);
                boolean visible;
                if (spinnerVisible != null) {
                    visible = spinnerVisible.get();
                } else {
                    visible = false;
                }
                if (visibleFlags != 0) {
                    // Records the branch taken (0x40 visible, 0x20 hidden) in the local copy only;
                    // no later mask tests these bits.
                    dirtyFlags |= visible ? 0x40L : 0x20L;
                }
                if (!visible) {
                    spinnerVisibility = View.GONE;
                } else {
                    spinnerVisibility = View.VISIBLE;
                }
            } else {
                spinnerVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Integer> viewModelTabIndex;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.getColor();
                } else {
                    viewModelTabIndex = null;
                }
                updateRegistration(1, viewModelTabIndex);
                // safeUnbox turns a null Integer into 0, so a missing view model or empty field
                // passes 0 to bindTabIndicatorColor.
                tabIndex = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? viewModelTabIndex.get() : null);
            } else {
                tabIndex = 0;
            }
        } else {
            tabIndex = 0;
            listener = null;
            list = null;
        }
        // Each view is written only when a bit its value depends on is set; for dirtyFlags 0x2
        // only bindTabIndicatorColor runs.
        if ((dirtyFlags & 0x19L) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            SpinnerBinding.setSpinnerItem(this.spinner, list, listener, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TabLayoutBinding.bindTabIndicatorColor(this.tabLayout, tabIndex);
        }
    }

    // 0x1 visibility, 0x2 tab index, 0x4 list, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
