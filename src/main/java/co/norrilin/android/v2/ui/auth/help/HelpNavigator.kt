/*
 * Actions HelpViewModel requests and HelpActivity carries out.
 */
package co.norrilin.android.v2.ui.auth.help

import co.norrilin.android.v2.ui.base.BaseNavigator

interface HelpNavigator : BaseNavigator {
    fun openRemindOrgName()

    fun sendEmail()

    fun openTrialLink()
}
