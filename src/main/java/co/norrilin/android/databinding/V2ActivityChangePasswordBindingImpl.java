/*
 * Binds a change-password form to a ChangePasswordViewModel. Each of the three password inputs is
 * two-way bound: executeBindings pushes the old, new and confirm values into the fields, and a
 * text watcher on each field writes typed text back. setViewModel and onFieldChange set bits in
 * mDirtyFlags that choose which fields the next pass refreshes. The keyboard done action on the
 * confirm field and the submit button both reach submit() through handleClick.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

import com.google.android.material.textfield.TextInputLayout;

public class V2ActivityChangePasswordBindingImpl extends V2ActivityChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three TextInputLayouts are located by resource id and stored at indexes 6 to 8 of
        // the nine-slot bindings array, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPasswordLayout, 6);
        sViewsWithIds.put(R.id.etNewPasswordLayout, 7);
        sViewsWithIds.put(R.id.etConfirmPasswordLayout, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextFont titleText;
    // click callbacks
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener confirmActionListener;
    // listeners
    private InverseBindingListener confirmPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each watcher reads its own field and writes into the matching observable of the
            // model bound now; with no model or a null observable, the text is dropped.
            String text = TextViewBindingAdapter.getTextString(confirmPasswordField);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.set(text);
                }
            }
        }
    };
    /**
     * passwordField feeds getNewPassword; the old password has its own watcher below.
     */
    private InverseBindingListener passwordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(passwordField);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    viewModelNewPassword.set(text);
                }
            }
        }
    };
    private InverseBindingListener oldPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(oldPasswordField);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelOldPassword = viewModel.getOldPassword();
                if (viewModelOldPassword != null) {
                    viewModelOldPassword.set(text);
                }
            }
        }
    };

    public V2ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 title, 2 old, 3 new and 4 confirm password, 5 submit button, then
        // 6 to 8 the layouts from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (TextInputLayout) bindings[8]
            , (EditTextFont) bindings[3]
            , (TextInputLayout) bindings[7]
            , (EditTextFont) bindings[2]
            , (TextInputLayout) bindings[6]
            );
        this.submitButton.setTag(null);
        this.confirmPasswordField.setTag(null);
        this.passwordField.setTag(null);
        this.oldPasswordField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextFont) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 2);
        // Id 1 is the done action on confirmPasswordField and id 2 the submit button; handleClick
        // sends both to submit().
        confirmActionListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, but every field mask includes it, so all three fields are
                // filled on the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11, the viewModel variable, is accepted; other ids return false.
        if (11 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model unregisters the three observables on the next pass and clears the fields. Bit 3
     * makes all three masks match, so every value is re-read.
     */
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots run 0 confirm, 1 old, 2 new, so bit 0x2 is the old password and 0x4 the new one,
        // not the order the fields are mapped in.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(ObservableField<String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change during this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOldPasswordJavaLangStringGet = null;
        String viewModelNewPasswordJavaLangStringGet = null;
        String viewModelConfirmPasswordJavaLangStringGet = null;
        ChangePasswordViewModel viewModel = mViewModel;
        ObservableField<String> viewModelOldPassword = null;
        ObservableField<String> viewModelNewPassword = null;
        ObservableField<String> viewModelConfirmPassword = null;
        // For example, typing in the old field sets that observable, which marks 0x2. Only 0x1a
        // (0x2 | 0x8 | 0x10) matches, so just oldPasswordField is rewritten, and setText skips it
        // because the text is unchanged.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            viewModelConfirmPassword = viewModel.getConfirmPassword();
                        }
                    updateRegistration(0, viewModelConfirmPassword);
                    if (viewModelConfirmPassword != null) {
                        viewModelConfirmPasswordJavaLangStringGet = viewModelConfirmPassword.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelOldPassword = viewModel.getOldPassword();
                        }
                    updateRegistration(1, viewModelOldPassword);
                    if (viewModelOldPassword != null) {
                        viewModelOldPasswordJavaLangStringGet = viewModelOldPassword.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                    updateRegistration(2, viewModelNewPassword);
                    if (viewModelNewPassword != null) {
                        viewModelNewPasswordJavaLangStringGet = viewModelNewPassword.get();
                    }
                }
        }
        // Runs only after invalidateAll: hints, title, click and done listeners, and the three
        // write-back watchers are attached once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBinding.bindLocalizedText(this.submitButton, "Submit");
            EditTextBinding.setOnDoneListener(this.confirmPasswordField, confirmActionListener);
            EditTextBinding.setHintText(this.confirmPasswordField, "Confirm password");
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordFieldandroidTextAttrChanged);
            EditTextBinding.setHintText(this.passwordField, "Password");
            TextViewBindingAdapter.setTextWatcher(this.passwordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordFieldandroidTextAttrChanged);
            EditTextBinding.setHintText(this.oldPasswordField, "Old Password");
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordFieldandroidTextAttrChanged);
            TextViewBinding.bindLocalizedText(this.titleText, "Reset Password");
        }
        // Each setText uses the same mask as the block that re-read its value above, so a field is
        // never written from a stale local.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordField, viewModelConfirmPasswordJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelNewPasswordJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.oldPasswordField, viewModelOldPasswordJavaLangStringGet);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                ChangePasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }

    // bits 0-2: observed fields, bit 3: view model, bit 4: static bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
