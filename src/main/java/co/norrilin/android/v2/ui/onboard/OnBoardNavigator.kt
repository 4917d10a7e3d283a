/*
 * Callbacks the onboarding view model invokes on its screen: showing the not-found-email dialog,
 * jumping to the last page, and opening login-related screens.
 */
package co.norrilin.android.v2.ui.onboard

import co.norrilin.android.v2.ui.base.BaseNavigator

interface OnBoardNavigator : BaseNavigator {
    fun showNotFoundEmailDialog()
    fun openOrganizationName(email: String)
    fun openEmailLogin()
    fun openEmailLoginWithOrg(orgName: String)
    fun goToLastPage()
    fun openLogin(email: String, orgName: String, urlLogo: String, useTfa: Boolean)
}
