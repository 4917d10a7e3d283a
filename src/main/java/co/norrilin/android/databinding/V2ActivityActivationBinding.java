/*
 * Base binding for the activation layout. It holds the submit and resend buttons, the code input
 * and the message text for direct access, and keeps an ActivationViewModel variable behind a
 * getter. The views come from the subclass, which passes them in constructor order.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityActivationBinding extends ViewDataBinding {

    protected ActivationViewModel mViewModel;

    public ActivationViewModel getViewModel() {
        return mViewModel;
    }
    public final Button submitButton;
    public final Button resendButton;
    public final EditTextFont codeInput;
    public final TextFont messageText;

    /**
     * Each view is stored under the same name as its parameter. The local field count is passed
     * straight to ViewDataBinding.
     */
    protected V2ActivityActivationBinding(Object bindingComponent, View root , int localFieldCount, Button submitButton , Button resendButton , EditTextFont codeInput , TextFont messageText ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.codeInput = codeInput;
        this.messageText = messageText;
    }
}
