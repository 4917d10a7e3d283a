/*
 * Abstract binding base for the verification code screen. It exposes the resend text view as a
 * public final field and keeps the VerificationCodeViewModel that subclasses set and bind from.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.verification.sms.VerificationCodeViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityVerificationCodeBinding extends ViewDataBinding {

    public final TextFont resendText;
    protected VerificationCodeViewModel mViewModel;

    /**
     * Returns the last view model set, or null before any has been set.
     */
    public VerificationCodeViewModel getViewModel() {
        return mViewModel;
    }

    protected V2ActivityVerificationCodeBinding(Object bindingComponent, View root,
            int localFieldCount, android.view.View divider,
            TextFont resendText, android.view.View toolbar) {
        super(bindingComponent, root, localFieldCount
        );
        this.resendText = resendText;
    }
}
