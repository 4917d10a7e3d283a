/*
 * Drives the onboarding screen through its navigator. It exposes the observable last-page flag,
 * sends the login button to an email-login screen, and checks the stored user's status. The check
 * runs only when the stored access token is non-empty. It fetches on the io scheduler and handles
 * the result on the main thread, saves two organization settings and picks the next screen from
 * the response.
 */
package co.norrilin.android.v2.ui.onboard

import androidx.databinding.ObservableBoolean
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import retrofit2.HttpException

class OnBoardViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<OnBoardNavigator>(dataManager, schedulerProvider) {

    /**
     * Written by the activity on each page change, and true only while the last page is selected.
     */
    public val loading = ObservableBoolean(false)
    fun onLoginClicked() {
        navigateToLogin()
    }

    fun checkUserStatus2() {

        if (dataManager.accessToken != "") {
            navigator?.hideKeyboard()
            navigator?.showProgress()

            disposables.add(
                dataManager.checkUserStatus(dataManager.userEmail)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe({
                        navigator?.hideProgress()
                        // When fields are missing, logout stays enabled and password reset stays
                        // allowed.
                        dataManager.setDisableLogOut(it?.data?.organization?.disable_log_out ?: false)
                        dataManager.resetPasswordAllowed = it?.data?.organization?.reset_password_allowed ?: true
                        // Multiple organizations take priority. Otherwise a non-null team name
                        // opens login with its logo and two-factor flag, and if neither holds, no
                        // screen is opened.
                        when {
                            it?.data?.multipleOrganization == true -> {
                                navigator?.openOrganizationName(dataManager.userEmail)
                            }
                            it?.data?.organization?.team_name != null -> {
                                navigator?.openLogin(dataManager.userEmail, it.data!!.organization?.team_name!!, it.data!!.organization!!.logo_url, it.data!!.organization!!.use_tfa)
                            }
                        }

                    }, {
                        // A 404 shows the not-found-email dialog, and every other failure, HTTP or
                        // not, shows a snackbar. Progress is hidden afterwards in each case.
                        if (it is HttpException) {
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
