/*
 * Translates help-screen clicks into navigator calls. It keeps no state besides the base class's
 * navigator, and clicks are dropped while no navigator is attached.
 */
package co.norrilin.android.v2.ui.auth.help

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class HelpViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<HelpNavigator>(dataManager, schedulerProvider) {
    /**
     * Bus events are not used by this screen.
     */
    override fun onBusEvent(obj: Any) {
    }

    /**
     * User clicks to send email.
     */
    fun onSendEmailClick() {
        navigator?.sendEmail()
    }

    fun onRemindOrgNameClick() {
        navigator?.openRemindOrgName()
    }

    fun onTrialLinkClick() {
        navigator?.openTrialLink()
    }
}
