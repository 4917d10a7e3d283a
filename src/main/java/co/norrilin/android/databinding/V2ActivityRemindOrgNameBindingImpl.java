/*
 * Ties a RemindOrgNameViewModel to a two-view form. The edit text shows the view model's
 * getEmail() field and writes back to it through nameInverseBinding, and the submit button's
 * enabled state follows getEmailValid(). The two observables sit in slots 0 and 1, each with its
 * own dirty bit, next to bits for the view model and the initial pass. This lets executeBindings()
 * re-read and re-apply only what changed. The single click listener calls remindOrgName() on the
 * view model.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel;

public class V2ActivityRemindOrgNameBindingImpl extends V2ActivityRemindOrgNameBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id. Slots 0 to 2 are the root, the edit text and the button, as
        // cast in the constructor.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final AppCompatEditText nameEditText;
    private final Button submitButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // writes the edit text's content back into the view model
    private InverseBindingListener nameInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(nameEditText);
            RemindOrgNameViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Writes to the same getEmail() field that executeBindings() registers in slot 1,
                // closing the two-way loop.
                ObservableField<String> viewModelNameGet = viewModel.getEmail();
                if (viewModelNameGet != null) {
                    viewModelNameGet.set(name);
                }
            }
        }
    };

    public V2ActivityRemindOrgNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ActivityRemindOrgNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the validity flag and 1 for the text.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEditText = (AppCompatEditText) bindings[1];
        this.nameEditText.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone runs every branch of executeBindings(), because each mask there
                // (0xf, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateRegistration(0, …) and (1, …) in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only field id 0, the id an observable uses when its value is set, raises the bit and
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((RemindOrgNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RemindOrgNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both observables and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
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
        ObservableBoolean viewModelEnabled = null;
        ObservableField<String> viewModelName = null;
        RemindOrgNameViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        boolean viewModelEnabledGet = false;

        // 0xd is initial, view model and emailValid (0x8+0x4+0x1); 0xe is initial, view model and
        // email (0x8+0x4+0x2). Example: typing sets only 0x2, so only the 0xe block runs.
        // viewModelEnabledGet stays at its default false, but the button update below is gated by
        // 0xd and is skipped, so the button keeps its state.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getEmailValid();
                    }
                    // Moves the slot 0 listener to the current ObservableBoolean; null leaves the
                    // slot unobserved.
                    updateRegistration(0, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.getEmail();
                    }
                    updateRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the view when the text already matches, so an edit
        // echoed back from the inverse listener does not reset the field.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.nameEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are installed once, on the initial bit only.
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameInverseBinding);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null view model or null validity field yields false, which disables the button.
            this.submitButton.setEnabled(viewModelEnabledGet);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // This layout has only one listener, so sourceId is not checked.
        RemindOrgNameViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.remindOrgName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailValid
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
