/*
 * Binds an account-activation screen to an ActivationViewModel. The constructor maps the views and
 * queues a first rebind. After that, setViewModel and onFieldChange record what changed as bits in
 * mDirtyFlags, and executeBindings later takes those bits and refreshes only the matching views.
 * Three observables are watched: the email shown in messageText, the code-valid flag that enables
 * the submit button, and the activation code, which is two-way bound to codeInput. The keyboard
 * done action and the two buttons arrive in handleClick, which calls verifyCode or resendCode.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ActivityActivationBindingImpl extends V2ActivityActivationBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views located by resource
     * id, so mapBindings finds all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextFont instructionText;
    @NonNull
    private final TextFont spamHintText;
    @NonNull
    private final TextFont helpText;
    // click callbacks
    @Nullable
    private final View.OnClickListener resendClickListener;
    @Nullable
    private final View.OnClickListener codeActionListener;
    @Nullable
    private final View.OnClickListener submitClickListener;
    // listeners
    private InverseBindingListener companyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into the view model's code field
            String text = TextViewBindingAdapter.getTextString(codeInput);
            // The view model is read again on each change, so text goes to whichever one is bound
            // now; while none is bound, or its code field is null, the typed text is dropped.
            ActivationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.getActivationCode();
                if (viewModelCode != null) {
                    viewModelCode.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns eight view slots, which the private
     * constructor unpacks by index.
     */
    public V2ActivityActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ActivityActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching slots 0 to 2 used by
        // updateRegistration and onFieldChange; indexes 0, 1, 2 and 7 are the views kept in this
        // class.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (EditTextFont) bindings[4]
            , (TextFont) bindings[3]
            );
        this.resendButton.setTag(null);
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instructionText = (TextFont) bindings[1];
        this.instructionText.setTag(null);
        this.spamHintText = (TextFont) bindings[2];
        this.spamHintText.setTag(null);
        this.helpText = (TextFont) bindings[7];
        this.helpText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        resendClickListener = new OnClickListener(this, 3);
        // These ids are the sourceId values handleClick switches on: 1 is the done action on
        // codeInput, 2 the submit button and 3 the resend button.
        codeActionListener = new OnClickListener(this, 1);
        submitClickListener = new OnClickListener(this, 2);
        // Runs last because the binding pass it schedules touches every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced by bit 4 alone rather than ORed, yet every field mask
                // (0x19, 0x1a, 0x1c) includes bit 4, so the next pass still re-reads all three
                // values.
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
        // Only id 11, the viewModel variable, is accepted; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setViewModel((ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass unregisters the old observables, leaves messageText and
     * codeInput with null text and disables submit. Bit 3 (0x8) is part of all three field masks,
     * so every value is re-read from the new model.
     */
    public void setViewModel(@Nullable ActivationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that lands while views
            // are updating sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleJavaLangStringGet = null;
        boolean viewModelSubmitEnabled = false;
        String viewModelCodeJavaLangStringGet = null;
        ActivationViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableBoolean viewModelSubmitEnabled_ = null;
        ObservableField<String> viewModelCode = null;
        // Each field mask is its own bit plus bits 3 and 4. For example, typing changes only the
        // code, so dirtyFlags is 0x4: 0x4 & 0x1c is nonzero, while 0x4 & 0x19 and 0x4 & 0x1a are
        // zero, so only codeInput is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            viewModelTitle = viewModel.getEmail();
                        }
                    // Moves slot 0's listener onto the current email observable, or drops it when
                    // that is null, so later set() calls reach onFieldChange with id 0.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleJavaLangStringGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelSubmitEnabled_ = viewModel.getActivationCodeValid();
                        }
                    updateRegistration(1, viewModelSubmitEnabled_);
                    if (viewModelSubmitEnabled_ != null) {
                        viewModelSubmitEnabled = viewModelSubmitEnabled_.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            viewModelCode = viewModel.getActivationCode();
                        }
                    updateRegistration(2, viewModelCode);
                    if (viewModelCode != null) {
                        viewModelCodeJavaLangStringGet = viewModelCode.get();
                    }
                }
        }
        // Only invalidateAll sets bit 4, so listeners, hints and fixed texts are applied once and
        // not on every field change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.resendButton.setOnClickListener(resendClickListener);
            TextViewBinding.bindLocalizedText(this.resendButton, "Resend Activation Code");
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBinding.bindLocalizedText(this.submitButton, "Submit");
            EditTextBinding.setOnDoneListener(this.codeInput, codeActionListener);
            EditTextBinding.setHintText(this.codeInput, "e.g. companyxyz");
            // Typing writes back to the code, which sets bit 2. The setText at the end then finds
            // the same text and leaves codeInput alone, so typing does not loop.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyNameListener);
            TextViewBinding.bindLocalizedText(this.instructionText, "Activate your account with the code\n sent to your email address");
            TextViewBinding.bindLocalizedText(this.spamHintText, "If you did not receive this email, please check\n your junk/spam folder");
            TextViewBinding.bindLocalizedText(this.helpText, "If you find any difficulty, please tell us at");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model or a null flag, this stays false and submit is disabled.
            this.submitButton.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeJavaLangStringGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelTitleJavaLangStringGet);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ActivationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.verifyCode();
                }
                break;
            }
            case 2: {
                ActivationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.verifyCode();
                }
                break;
            }
            case 3: {
                ActivationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.resendCode();
                }
                break;
            }
        }
    }

    // bits 0-2: observed fields, bit 3: view model, bit 4: static bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
}
