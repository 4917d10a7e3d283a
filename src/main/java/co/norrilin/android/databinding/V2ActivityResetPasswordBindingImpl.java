/*
 * Binds a ResetPasswordViewModel to a reset-password form. The password and confirmation fields
 * show getPassword() and getConfirmation() and write back to them through two inverse listeners,
 * and the logo image loads from getLogoUrl() with a drawable fallback. Each of the three
 * observables has its own slot and dirty bit, so a change in one field re-reads and re-applies
 * only that field. A separate bit marks a new view model, and another marks the initial pass. The
 * password field's done action and the submit button both call submitResetPassword().
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.textfield.TextInputLayout;

public class V2ActivityResetPasswordBindingImpl extends V2ActivityResetPasswordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two TextInputLayout wrappers have no bindings and take slots 5 and 6. Slots 0 to 4
        // are the root, the logo, the confirmation field, the password field and the submit
        // button.
        sViewsWithIds.put(R.id.etNewPasswordLayout, 5);
        sViewsWithIds.put(R.id.etConfirmPasswordLayout, 6);
    }
    // views
    private final LinearLayout rootLayout;
    private final AppCompatImageView logoImage;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // writes the password field's content back into the view model
    private InverseBindingListener passwordInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // When there is no view model or no field, the typed password is dropped.
            String password = TextViewBindingAdapter.getTextString(passwordEditText);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPasswordGet = viewModel.getPassword();
                if (viewModelNewPasswordGet != null) {
                    viewModelNewPasswordGet.set(password);
                }
            }
        }
    };
    // writes the confirmation field's content back into the view model
    private InverseBindingListener confirmPasswordInverseBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            String confirmPassword = TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            ResetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Targets the same field that executeBindings() registers in slot 2.
                ObservableField<String> viewModelConfirmPasswordGet = viewModel.getConfirmation();
                if (viewModelConfirmPasswordGet != null) {
                    viewModelConfirmPasswordGet.set(confirmPassword);
                }
            }
        }
    };

    public V2ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the password, 1 for the logo URL and 2 for the
        // confirmation.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[3]
            , (TextInputLayout) bindings[6]
            , (AppCompatEditText) bindings[2]
            , (TextInputLayout) bindings[5]
            );
        this.submitButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.confirmPasswordEditText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (AppCompatImageView) bindings[1];
        this.logoImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone runs every branch, because every mask in executeBindings() (0x1f,
                // 0x19, 0x1a, 0x1c, 0x10) includes it.
                mDirtyFlags = 0x10L;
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
        // Slot numbers must match the updateRegistration calls in executeBindings(). Each slot sets its own flag
        // bit: 0x1, 0x2, 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeNewPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLogoUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler raises its slot's bit only for field id 0, the id ObservableField uses when its
     * value is set. Returning true asks for a rebind.
     */
    private boolean onChangeNewPassword(ObservableField<String> NewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(ObservableField<String> ConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogoUrl(ObservableField<String> LogoUrl, int fieldId) {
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
            setViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in 0x19, 0x1a and 0x1c, so a new view model re-reads all three
            // observables and moves every registration.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock. Bits raised from another
            // thread during the pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelNewPassword = null;
        String viewModelNewPasswordGet = null;
        ResetPasswordViewModel viewModel = mViewModel;
        String viewModelConfirmPasswordGet = null;
        ObservableField<String> viewModelConfirmPassword = null;
        ObservableField<String> viewModelLogoUrl = null;
        String viewModelLogoUrlGet = null;

        // 0x19 is initial, view model and password (0x10+0x8+0x1); 0x1a uses the logo bit 0x2
        // instead; 0x1c uses the confirmation bit 0x4. Example: typing in the confirmation field
        // sets 0x4, so only the 0x1c block reads and re-registers slot 2. The other locals stay
        // null, but their setters below are gated by the same masks and are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelNewPassword = viewModel.getPassword();
                    }
                    // Moves the slot 0 listener to the current field; null leaves the slot
                    // unobserved.
                    updateRegistration(0, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    updateRegistration(1, viewModelLogoUrl);

                    if (viewModelLogoUrl != null) {
                        viewModelLogoUrlGet = viewModelLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelConfirmPassword = viewModel.getConfirmation();
                    }
                    updateRegistration(2, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
        }
        // Listeners and text watchers are installed once, on the initial bit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            // Only the password field gets a done action; the confirmation field has none.
            EditTextBinding.setOnDoneListener(this.passwordEditText, mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordInverseBinding);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, null, null, null, confirmPasswordInverseBinding);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText skips the view when the text already matches, so
            // echoes from the inverse listeners do not disturb editing.
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the URL, which is null when there is no view model or field, together with
            // R.drawable.ic_logo_banner; every other argument is null.
            ImageViewBinding.loadImageWithFallback(this.logoImage, null, null, viewModelLogoUrlGet, null, null, null, R.drawable.ic_logo_banner, null);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Both source ids run the same submit; nothing happens while no view model is set.
        switch(sourceId) {
            case 1: {
                ResetPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitResetPassword();
                }
                break;
            }
            case 2: {
                ResetPasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitResetPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.logoUrl
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
