/*
 * Binds an ItemActivitiesViewModel to the row: the view model's label field fills firstTextView
 * and its count field fills secondTextView. Changes are tracked in a dirtyFlags bitmask, with 1
 * for label changes, 2 for count changes, 4 for a new view model and 8 for a full invalidation.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock, re-reads only the fields whose bits are set, re-registers
 * their observers and pushes the text into the views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel;

public class V2ItemActivitiesBindingImpl extends V2ItemActivitiesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to 8.
     */
    private long dirtyFlags = -1L;

    public V2ItemActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps three views from root into slots: 0 is the container, 1 is secondTextView and 2 is
        // firstTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable registrations: slot 0 for the label field and slot 1 for the
        // count field, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (HappyTextView) bindings[2], (HappyTextView) bindings[1], (LinearLayout) bindings[0]);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The case numbers match the slots passed to updateRegistration in
                // executeBindings, and each cast relies on that match.
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is handled; a value that is not an ItemActivitiesViewModel throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setViewModel((ItemActivitiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemActivitiesViewModel viewModel = mViewModel;
        // 15 covers all four bits, 13 is 1, 4 and 8, and 14 is 2, 4 and 8. After setViewModel only
        // bit 4 is set, and 4 overlaps both 13 and 14, so both fields are re-read. After a count
        // change alone, 2 & 13 is 0, so only the count text is refreshed.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                {
                    ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getLabel() : null;
                    // Re-registering moves the listener to the current field, or drops it when the
                    // view model or field is null, so later label changes reach slot 0.
                    updateRegistration(0, viewModelTitle);
                    viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
                }
            }
            if ((dirtyFlags & 14) != 0) {
                {
                    ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.getCount() : null;
                    updateRegistration(1, viewModelSubtitle);
                    viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
                }
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, viewModelTitleGet);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSubtitleGet);
        }
    }
}
