/*
 * Callbacks the activation view model uses, adding a way to open password reset.
 */
package co.norrilin.android.v2.ui.auth.activation

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ActivationNavigator : BaseNavigator {
    fun openResetPassword(orgName: String, email: String, urlLogo: String, activationCode: String)


}
