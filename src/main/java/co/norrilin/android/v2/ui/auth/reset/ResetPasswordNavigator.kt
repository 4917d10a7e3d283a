/*
 * Callbacks the reset-password view model uses to move to the main screen and show password field
 * errors.
 */
package co.norrilin.android.v2.ui.auth.reset

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ResetPasswordNavigator : BaseNavigator {

    fun navigateToMain()

    /**
     * Callers that pass only an error get enabled false, which turns off the password visibility
     * toggle.
     */
    fun onErrorNewPassword(error: String?, enabled: Boolean = false)

    fun onErrorConfirmPassword(error: String?, enabled: Boolean = false)
}
