/*
 * Holds the email typed on the remind screen, reports whether it passes validation, and sends the
 * reminder request. The request runs on the io scheduler with results delivered on the main
 * thread, where the navigator's progress indicator, success dialog or error snackbar is driven.
 */
package co.norrilin.android.v2.ui.auth.remind

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.request.RemindOrgNameRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.extension.isValidEmail
import co.norrilin.android.v2.util.rx.SchedulerProvider

class RemindOrgNameViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel<RemindOrgNameNavigator>(dataManager, schedulerProvider) {

    val email = ObservableField<String>()
    /**
     * Passing email as a dependency makes this observable notify whenever email changes, and get
     * recomputes on each read: true only for a non-null, non-empty value that also passes
     * isValidEmail.
     */
    val emailValid = object : ObservableBoolean(email) {
        override fun get(): Boolean = email.get().isNullOrEmpty().not() && email.get().isValidEmail()
    }

    override fun onBusEvent(event: Any) {}

    fun remindOrgName() {
        navigator?.hideKeyboard()
        navigator?.showProgress()
        // The subscription is kept in disposables, and a null email is sent as an empty string.
        disposables.add(
            dataManager.remindOrgName(
                RemindOrgNameRequest(
                    email = email.get() ?: ""
                )
            ).subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    {
                        navigator?.hideProgress()
                        navigator?.showSuccessDialog()
                    },
                    { throwable ->
                        navigator?.hideProgress()
                        // The failure is turned into text by getErrorMessage and shown in a
                        // snackbar.
                        val message = getErrorMessage(throwable)
                        navigator?.showSnackbar(message)
                    }
                )
        )
    }
}
