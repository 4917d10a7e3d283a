/*
 * Validates the typed organization name against the backend, choosing one of two requests by
 * whether an email was supplied. Each request runs on the io scheduler, delivers on the main
 * thread, and its subscription goes into the base disposables so it can be cleared with the view
 * model. On success the organization's color, and for the user check also its logout,
 * password-reset and two-factor flags, are stored in the data manager before the matching login
 * screen opens. A 404 shows the wrong-name dialog, and any other error shows a snackbar message.
 * Every navigator call is null-safe, so results that arrive with no navigator attached are
 * dropped.
 */
package co.norrilin.android.v2.ui.auth.org

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class OrganizationNameViewModel(dataManager: DataManager,
                                schedulerProvider: SchedulerProvider
): BaseViewModel<OrganizationNameNavigator>(dataManager, schedulerProvider) {
     /**
      * Two-way bound to the input field; a null value is sent and forwarded as "".
      */
     val orgName = ObservableField<String>()
     /**
      * Set by the activity before any check; a blank value selects the organization-only request.
      */
     var email = ""


    /**
     * This screen ignores every bus event.
     */
    override fun onBusEvent(event: Any) {
    }

    fun onTrialLinkClicked(){
        navigator?.openTrialLink()
    }

    fun checkOrganization(){

        // Without an email only the organization is checked, otherwise the user's membership in it
        if (email.isNullOrBlank()){
            navigator?.showLoadingDialog()
            disposables.add(dataManager.checkOrganization(orgName.get()?:"")
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    navigator?.hideLoading()
                    // The color is saved only when the response carries one, and always before
                    // navigation, so the next screen can read it.
                    if (it.data?.color!=null){
                        dataManager.saveColorData(it.data?.color!!)
                    }
                    navigator?.openEmailLogin(orgName.get()?:"", it.data?.logo_url)
                },{
                    navigator?.hideLoading()
                    // Example: a 404 opens the wrong-name dialog, while a 500 or a non-HTTP
                    // failure such as a lost connection shows getErrorMessage's text.
                    if (it is HttpException){
                        if (it.code() == 404){
                            navigator?.showWrongOrgNameDialog()
                        }else{
                            navigator?.showSnackbar(getErrorMessage(it))
                        }
                    }else{
                        navigator?.showSnackbar(getErrorMessage(it))
                    }
                }))

        }else{
            // hideKeyboard is called before the request starts, so it runs whether or not the check
            // succeeds.
            navigator?.hideKeyboard()
            navigator?.showLoadingDialog()
            disposables.add(dataManager.checkUserOrganization(email,orgName.get()?:"")
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe({
                    navigator?.hideLoading()
                    val organization = it.data?.organization
                    // Missing fields take defaults: when there is no organization object, log-out
                    // stays enabled, password reset is allowed and two-factor login is off.
                    dataManager.setDisableLogOut(organization?.disable_log_out?:false)
                    dataManager.resetPasswordAllowed = organization?.reset_password_allowed?:true
                    if (organization?.color!=null){
                        dataManager.saveColorData(organization.color!!)
                    }
                    val useTfa = organization?.use_tfa ?: false
                    navigator?.openLogin(orgName.get()?:"", organization?.logo_url, useTfa)
                },{
                    navigator?.hideLoading()
                    if (it is HttpException){
                        // The 404 handling matches the organization-only branch, so an unknown
                        // name looks the same to the user with or without an email.
                        if (it.code() == 404){
                            navigator?.showWrongOrgNameDialog()
                        }
                        else{
                            navigator?.showSnackbar(getErrorMessage(it))
                        }
                    }else{
                        navigator?.showSnackbar(getErrorMessage(it))
                    }
                }))
        }
    }
}
