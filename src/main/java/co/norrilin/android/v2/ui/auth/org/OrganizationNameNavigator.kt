/*
 * Callbacks through which the view model drives the screen: dialogs, the trial link and the two
 * follow-on login screens.
 */
package co.norrilin.android.v2.ui.auth.org

import co.norrilin.android.v2.ui.base.BaseNavigator

interface OrganizationNameNavigator: BaseNavigator{
    fun openLogin(orgName: String, logoUrl: String?, useTfa: Boolean)
    fun showWrongOrgNameDialog()
    fun openEmailLogin(orgName: String, logoUrl: String?)
    fun showLoadingDialog()
    fun hideLoading()
    fun openTrialLink()
}
