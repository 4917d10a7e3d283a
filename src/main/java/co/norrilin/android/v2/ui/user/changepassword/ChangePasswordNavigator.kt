/*
 * Screen callbacks the view model uses to close the change-password screen or to flag one of its
 * three fields with an error.
 */
package co.norrilin.android.v2.ui.user.changepassword

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ChangePasswordNavigator : BaseNavigator {
    fun closeScreen()
    /**
     * The default of false means a call that passes only a message also hides that field's
     * visibility toggle.
     */
    fun onErrorOldPassword(error: String?, enablePasswordToggle: Boolean = false)
    fun onErrorConfirmPassword(error: String?, enablePasswordToggle: Boolean = false)
    fun onErrorNewPassword(error: String?, enablePasswordToggle: Boolean = false)
}
