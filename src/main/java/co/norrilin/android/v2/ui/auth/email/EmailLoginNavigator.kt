/*
 * Callbacks EmailLoginViewModel uses to drive its screen: a not-found dialog and three
 * destinations that carry email and organization details.
 */
package co.norrilin.android.v2.ui.auth.email

import co.norrilin.android.v2.ui.base.BaseNavigator

interface EmailLoginNavigator : BaseNavigator {
    fun showNotFoundEmailDialog()
    fun openLogin(email: String, teamName: String, urlLogo: String, useTfa: Boolean)
    fun openOrganizationName(email: String)
    fun openActivation(email: String, orgName: String, urlLogo: String)
}
