/*
 * These are the callbacks the view model uses to drive the verification screen;
 * VerificationCodeActivity implements them.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import co.norrilin.android.v2.ui.base.BaseNavigator

interface VerificationCodeNavigator : BaseNavigator {
    fun goToMain()
    fun resendCode()
    fun showResendCodeLink()
}
