/*
 * Binds the SMS verification code screen to a VerificationCodeViewModel. Seven observable fields
 * each own one dirty bit: error message, resend visibility, OTP code, masked phone, logo URL,
 * shake flag and too-many-codes message. A new view model sets 0x80 and invalidateAll sets 0x100.
 * executeBindings re-reads only the observables whose own bit or one of those two is set, then
 * writes only the matching views. Fixed text, the code hint and the verify click listener are
 * applied only in an invalidate pass. A click on verify reaches handleClick through the generated
 * OnClickListener and calls submitOtp on the view model.
 */
package co.norrilin.android.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeViewModel;
import co.norrilin.android.v2.util.binding.AnimationBinding;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.culture.fsconnect.R;

public class V2ActivityVerificationCodeBindingImpl extends V2ActivityVerificationCodeBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    /**
     * The toolbar (slot 10) and the divider (slot 11) are located by id; both are handed to the
     * superclass constructor and are not bound to data here.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;
    /**
     * Bound only from the logo URL in slot 4.
     */
    private final AppCompatImageView logoImage;
    private final TextFont promptText;
    private final TextFont phoneText;
    /**
     * Shows the OTP code, receives the view model's text watcher and plays the shake driven by
     * getShakeFlag.
     */
    private final EditTextFont codeInput;
    /**
     * Holds fixed text; its visibility comes from the integer in getResendVisibility.
     */
    private final TextFont errorText;
    private final Button verifyButton;
    /**
     * Shows the too-many-codes message from slot 6.
     */
    private final TextFont statusText;
    private final TextFont helpText;
    /**
     * The single click listener, with source id 1. It is created in the constructor before
     * invalidateAll, so the first pass can attach it to verifyButton; clicks land in handleClick.
     */
    private final View.OnClickListener clickListener;
    // holder for flag of _all_ pertinent variables
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * mapBindings fills a 12-slot array: slots 0 to 9 are tagged views, and 10 and 11 are the
     * id-mapped toolbar and divider.
     */
    public V2ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private V2ActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 7 local observable slots match cases 0 to 6 of onFieldChange. Slot 7 of the bindings
        // array is resendText, which the superclass stores.
        super(bindingComponent, root, 7,
                (android.view.View) bindings[11], (TextFont) bindings[7], (android.view.View) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (AppCompatImageView) bindings[1];
        this.logoImage.setTag(null);
        this.promptText = (TextFont) bindings[2];
        this.promptText.setTag(null);
        this.phoneText = (TextFont) bindings[3];
        this.phoneText.setTag(null);
        this.codeInput = (EditTextFont) bindings[4];
        this.codeInput.setTag(null);
        this.errorText = (TextFont) bindings[5];
        this.errorText.setTag(null);
        this.verifyButton = (Button) bindings[6];
        this.verifyButton.setTag(null);
        this.statusText = (TextFont) bindings[8];
        this.statusText.setTag(null);
        this.helpText = (TextFont) bindings[9];
        this.helpText.setTag(null);
        this.resendText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // rebind dirty notifications
        invalidateAll();
    }

    /**
     * Only this binding's own bits count, because the layout has no included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only 0x100, which every mask in executeBindings includes. The next pass therefore
     * rebinds every view, including the fixed text and click listener that no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Each handler sets its slot's bit only for fieldId 0, a change to the whole field, and
     * returns true so a rebind follows; other ids return false. Slot 0 holds the observable from
     * getErrorMessage, whose text is written to resendText.
     */
    private boolean onChangeResendText(ObservableField<Spanned> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getResendVisibility; its unboxed integer controls errorText visibility.
     */
    private boolean onChangeErrorColor(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeInput(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhoneText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getLogoUrl, the only data input of the logo image.
     */
    private boolean onChangeLogoUrl(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getShakeFlag; its unboxed value is passed to AnimationBinding.startShake on
     * codeInput.
     */
    private boolean onChangeInputEnabled(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<Spanned> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each registration slot to its handler; an unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResendText((ObservableField<Spanned>) object, fieldId);
            case 1:
                return onChangeErrorColor((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeCodeInput((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePhoneText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeLogoUrl((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeInputEnabled((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeStatusText((ObservableField<Spanned>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the id that setViewModel announces; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((VerificationCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Snapshots and clears the bits under the lock, then works in two phases. First it reads each
     * needed observable, re-registering it in its slot so later changes set its bit. Then it
     * writes views, each gated by the same mask as its read. Each mask is 0x180 plus the
     * observable's own bit. For example, 0x188 is the masked phone: a phone change alone (0x8)
     * re-reads only the phone and rewrites only phoneText.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VerificationCodeViewModel viewModel = this.mViewModel;
        Spanned viewModelErrorMessageGet = null;
        int viewModelErrorColorGet = 0;
        String viewModelCodeInputGet = null;
        String viewModelPhoneTextGet = null;
        String viewModelLogoUrl = null;
        boolean viewModelInputEnabled = false;
        Spanned viewModelStatusTextGet = null;
        EditTextBinding.OnTextChanged viewModelOtpTextWatcher = null;

        // 0x1ff covers every bit. With a null view model, all reads yield null, false or 0.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                ObservableField<Spanned> viewModelErrorMessage = viewModel != null ? viewModel.getErrorMessage() : null;
                updateRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                ObservableField<Integer> viewModelErrorColor = viewModel != null ? viewModel.getResendVisibility() : null;
                updateRegistration(1, viewModelErrorColor);

                // safeUnbox turns a missing value into 0, so a null field or null content passes 0
                // to applyVisibility.
                viewModelErrorColorGet = ViewDataBinding.safeUnbox(viewModelErrorColor != null ? viewModelErrorColor.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                ObservableField<String> viewModelCodeInput = viewModel != null ? viewModel.getOtpCode() : null;
                updateRegistration(2, viewModelCodeInput);

                if (viewModelCodeInput != null) {
                    viewModelCodeInputGet = viewModelCodeInput.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                ObservableField<String> viewModelPhoneText = viewModel != null ? viewModel.getMaskedPhone() : null;
                updateRegistration(3, viewModelPhoneText);

                if (viewModelPhoneText != null) {
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                ObservableField<String> viewModelLogoUrl1 = viewModel != null ? viewModel.getLogoUrl() : null;
                updateRegistration(4, viewModelLogoUrl1);

                if (viewModelLogoUrl1 != null) {
                    viewModelLogoUrl = viewModelLogoUrl1.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                ObservableField<Boolean> viewModelInputEnabled1 = viewModel != null ? viewModel.getShakeFlag() : null;
                updateRegistration(5, viewModelInputEnabled1);

                // A null field or value unboxes to false.
                viewModelInputEnabled = ViewDataBinding.safeUnbox(viewModelInputEnabled1 != null ? viewModelInputEnabled1.get() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                ObservableField<Spanned> viewModelStatusText = viewModel != null ? viewModel.getTooManyCodesMessage() : null;
                updateRegistration(6, viewModelStatusText);

                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            // The text watcher comes from a plain getter, not an observable, so it is fetched only
            // when the view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                viewModelOtpTextWatcher = viewModel != null ? viewModel.getOtpTextWatcher() : null;
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Only the URL and R.drawable.ic_logo_banner are supplied; every other argument is
            // null.
            ImageViewBinding.loadImageWithFallback(this.logoImage, null, null, viewModelLogoUrl, null, null, null, R.drawable.ic_logo_banner, null);
        }
        // Bit 0x100 comes only from invalidateAll, which the constructor calls. These fixed texts,
        // the code hint and the click listener are therefore applied in the first pass and again
        // only on a later invalidateAll; setViewModel alone never reapplies them.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBinding.bindLocalizedText(this.promptText, "Input verification code sent to");
            EditTextBinding.setHintText(this.codeInput, "000000");
            TextViewBinding.bindLocalizedText(this.errorText, "The code you entered is incorrect");
            this.verifyButton.setOnClickListener(this.clickListener);
            TextViewBinding.bindLocalizedText(this.verifyButton, "Verify");
            TextViewBinding.bindLocalizedText(this.helpText, "If you find any difficulty, please tell us at");
            TextViewBinding.bindLocalizedText(this.resendText, "Didn't receive it?");
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneTextGet);
        }
        // When both masks match, the code text is written before the watcher is handed to
        // addTextChangedCallback in the same pass.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeInputGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            EditTextBinding.addTextChangedCallback(this.codeInput, viewModelOtpTextWatcher);
        }
        // Runs whenever slot 5 changes or the view model is replaced, passing the current flag
        // value each time.
        if ((dirtyFlags & 0x1a0L) != 0) {
            AnimationBinding.startShake(this.codeInput, viewModelInputEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            AnimationBinding.applyVisibility(this.errorText, viewModelErrorColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusTextGet);
        }
        // In an invalidate pass this setText runs after the bindLocalizedText call on the same
        // resendText view.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.resendText, viewModelErrorMessageGet);
        }
    }
    // Listeners

    @Override
    public final void handleClick(int sourceId, View view) {
        // Ignores sourceId because only one listener is created. A click with no view model set
        // does nothing; otherwise it calls submitOtp.
        VerificationCodeViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submitOtp();
        }
    }

    /**
     * Stores the view model and sets 0x80, which is part of every read mask except the
     * invalidate-only 0x100. All observables and the text watcher are then read again from the new
     * view model.
     */
    public void setViewModel(VerificationCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
