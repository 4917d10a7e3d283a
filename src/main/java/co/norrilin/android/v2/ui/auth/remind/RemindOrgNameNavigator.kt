/*
 * Callback the remind view model uses to show the success dialog.
 */
package co.norrilin.android.v2.ui.auth.remind

import co.norrilin.android.v2.ui.base.BaseNavigator

interface RemindOrgNameNavigator : BaseNavigator {

    fun showSuccessDialog()
}
