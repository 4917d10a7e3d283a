/*
 * Checks an entered email against the backend and chooses the next screen. With no organization
 * name, checkEmail calls checkUserStatus, stores organization settings and opens organization
 * selection or login. With an organization name, it calls userActivationStatus and opens login or
 * activation. Both requests run on the IO scheduler, report back on the main thread and are added
 * to disposables. Results reach the UI only through navigator calls, so if no navigator is set
 * they are dropped.
 */
package co.norrilin.android.v2.ui.auth.email

import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.UserStatusDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.functions.Consumer

class EmailLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<EmailLoginNavigator>(dataManager, schedulerProvider) {

    /**
     * orgName picks the branch in checkEmail: null, empty or whitespace means the email-only
     * lookup.
     */
    val orgName = ObservableField<String>()
    val urlLogo = ObservableField<String>()
    val email = ObservableField<String>()
    val emailHint = ObservableField<String>(stringProvider.getString("Enter your registered email"))

    fun checkEmail() {
        navigator?.showProgress()

        // Without a known organization the user is looked up by email alone
        if (orgName.get().isNullOrBlank()) {
            navigator?.hideKeyboard()
            navigator?.showProgress()

            disposables.add(
                dataManager.checkUserStatus(email.get() ?: "")
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainThreadScheduler)
                    .subscribe(object : Consumer<DataModel<UserStatusDataModel>> {
                        override fun accept(t: DataModel<UserStatusDataModel>) {
                            navigator?.hideProgress()
                            // When the organization is missing, logout stays enabled (the disable
                            // flag is false) and password reset stays allowed (true).
                            dataManager.setDisableLogOut(t.data?.organization?.disable_log_out ?: false)
                            dataManager.resetPasswordAllowed = t.data?.organization?.reset_password_allowed ?: true
                            // Only an explicit true opens the organization picker; null data or a
                            // null flag falls to the single-organization branch.
                            if (t.data?.multipleOrganization == true) {
                                navigator?.openOrganizationName(email.get() ?: "")
                            } else {
                                t.data?.organization?.color?.let { dataManager.saveColorData(it) }
                                // If organization or team_name is null, nothing is opened;
                                // progress is already hidden, so the user stays on this screen
                                // with no message.
                                t.data?.organization?.apply {
                                    team_name?.let {
                                        navigator?.openLogin(email.get() ?: "",
                                                it,
                                                logo_url,
                                                use_tfa)
                                    }
                                }
                            }
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(t: Throwable) {
                            // A 404 means the email is unknown and shows the dialog; any other
                            // HTTP code or non-HTTP error shows a snackbar. Progress is hidden
                            // last in each case.
                            if (t is HttpException) {
                                println("HTTP NOW NOW NOW")
                                if (t.code() == 404) {
                                    navigator?.showNotFoundEmailDialog()
                                } else {
                                    navigator?.showSnackbar(getErrorMessage(t))
                                }
                            } else {
                                println("NOT HTTP NOW NOW NOW")
                                navigator?.showSnackbar(getErrorMessage(t))
                            }
                            navigator?.hideProgress()
                        }
                    })

            )
        } else {
            disposables.add(
                dataManager.userActivationStatus(email.get() ?: "", orgName.get() ?: "")
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainThreadScheduler)
                    .subscribe(object : Consumer<DataModel<UserStatusDataModel>> {
                        override fun accept(t: DataModel<UserStatusDataModel>) {
                            navigator?.hideProgress()
                            // The status is compared with stringProvider's string for the key
                            // "active". Any mismatch, including null data or a null status, leads
                            // to activation.
                            if (t.data?.userStatus == stringProvider.getString("Active".toLowerCase())) {
                                navigator?.openLogin(email.get() ?: "",
                                        orgName.get() ?: "",
                                        urlLogo.get() ?: "",
                                        false)
                            } else {
                                navigator?.openActivation(email.get() ?: "",
                                        orgName.get() ?: "",
                                        urlLogo.get() ?: "")
                            }
                        }
                    }, object : Consumer<Throwable> {
                        // Same error handling as the email-only branch: a 404 shows the dialog,
                        // everything else a snackbar, then progress is hidden.
                        override fun accept(t: Throwable) {

                            if (t is HttpException) {
                                if (t.code() == 404) {
                                    navigator?.showNotFoundEmailDialog()
                                } else {
                                    navigator?.showSnackbar(getErrorMessage(t))
                                }
                            } else {
                                navigator?.showSnackbar(getErrorMessage(t))
                            }

                            navigator?.hideProgress()

                        }

                    })
            )
        }

    }

    /**
     * Bus events are ignored on this screen.
     */
    override fun onBusEvent(o: Any) {
    }

}
