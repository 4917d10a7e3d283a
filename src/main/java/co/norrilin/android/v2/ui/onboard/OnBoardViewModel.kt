package co.norrilin.android.v2.ui.onboard

import androidx.databinding.ObservableBoolean
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import retrofit2.HttpException

class OnBoardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<OnBoardNavigator>(dataManager, schedulerProvider) {

    /**
     * Written by the activity: true only while the pager is on its last page.
     */
    public val loading = ObservableBoolean(false)
    fun onLoginClicked() {
        navigateToLogin()
    }

    fun checkUserStatus2() {

        if (dataManager.getAccessToken() != "") {
            navigator?.finish2()
            navigator?.hideKeyboard()

            // The request runs on the IO scheduler. Results are observed on the main thread, where
            // the navigator callbacks touch views.
            disposables.b(
                dataManager.checkUserStatus(dataManager.getUserEmail())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe({
                        navigator?.hideProgress()
                        // With no organization data, log-out stays enabled (false) and password
                        // reset stays allowed (true).
                        dataManager.setDisableLogOut(it?.data?.getOrganization()?.getDisable_log_out() ?: false)
                        dataManager.setResetPasswordAllowed(it?.data?.getOrganization()?.getReset_password_allowed() ?: true)
                        // Multiple organizations take precedence over a team name. If neither
                        // holds, no screen opens after the progress is hidden.
                        when {
                            it?.data?.getMultipleOrganization() == true -> {
                                navigator?.openOrganizationName(dataManager.getUserEmail())
                            }
                            it?.data?.getOrganization()?.getTeam_name() != null -> {
                                // The branch condition proves that data and organization are
                                // non-null, which the !! calls rely on.
                                navigator?.openLogin(dataManager.getUserEmail(), it.data!!.getOrganization()?.getTeam_name()!!, it.data!!.getOrganization()!!.getLogo_url(), it.data!!.getOrganization()!!.getUse_tfa())
                            }
                        }

                    }, {
                        if (it is HttpException) {
                            // A 404 shows the not-found-email dialog. Every other failure shows a
                            // snackbar.
                            if (it.code() == 404) {
                                navigator?.showNotFoundEmailDialog()
                            } else navigator?.showSnackbar(getErrorMessage(it))
                        } else navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                    })
            )
        }
    }

    override fun onBusEvent(obj: Any) {

    }

    private fun navigateToLogin() {
        // website code of this build compared with the default website code
        if ("exampleorg" == "defaultorg") {
                navigator?.openEmailLogin()
        } else {
            navigator?.openEmailLoginWithOrg("exampleorg")
        }
    }

    fun goToLastPage() {
        navigator?.goToLastPage()
    }
}
