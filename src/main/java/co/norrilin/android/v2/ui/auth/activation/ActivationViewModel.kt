/*
 * Holds the activation screen's state and runs its two server calls, resend and verify, through
 * the data manager. Each call hides the keyboard and shows progress, then reports back to the
 * navigator on the main-thread scheduler, and its subscription is kept in disposables.
 * setActivationArgs is expected before either call, since both send orgName.
 */
package co.norrilin.android.v2.ui.auth.activation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ActivationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<ActivationNavigator>(dataManager, schedulerProvider)
{

    var orgName: String = ""
        private set

    val email: ObservableField<String>  = ObservableField();

    var urlLogo: String = ""
        private set

    val activationCode : ObservableField<String> = ObservableField();

    /**
     * Passing activationCode as a dependency makes this flag notify when the code changes; get()
     * is recomputed each time, so "" or "  " gives false and "123" gives true.
     */
    val activationCodeValid : ObservableBoolean = object : ObservableBoolean(activationCode)
    {
        override fun get(): Boolean
        {
            return !activationCode.get().isNullOrBlank()
        }
    }

    public fun setActivationArgs(orgName: String, email: String, urlLogo: String)
    {
        this.orgName = orgName
        this.email.set(email)
        this.urlLogo = urlLogo
    }

    /**
     * On success only the progress is hidden; on failure the error text is shown first. A missing
     * email is sent as "".
     */
    fun resendCode()
    {
        navigator?.hideKeyboard();
        navigator?.showProgress()

        disposables.add(
            dataManager.resendVerificationCode( email.get() ?: "", this.orgName)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    {
                        navigator?.hideProgress()

                    },
                    { throwable ->
                        navigator?.showSnackbar(getErrorMessage(throwable))
                        navigator?.hideProgress()
                    }
                )
        )


    }

    fun verifyCode()
    {
        navigator?.hideKeyboard();
        navigator?.showProgress()

        // A missing code is sent as "". On success the same code is forwarded as the reset token.
        disposables.add(
                dataManager.checkVerificationCode(activationCode.get() ?: "", this.orgName)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(
                                {
                                    navigator?.hideProgress()
                                    navigator?.openResetPassword(orgName, email.get() ?: "", urlLogo, activationCode.get() ?: "");
                                },
                                { throwable ->

                                    if(throwable is HttpException)
                                    {
                                        // A 404 from the server is taken as a wrong code and gets
                                        // a fixed message; other HTTP and non-HTTP errors use
                                        // getErrorMessage.
                                        if(throwable.code() == 404)
                                        {
                                            navigator?.showSnackbar("Wrong verification code, please try again...")
                                        }
                                        else //Some other server errors
                                        {
                                            navigator?.showSnackbar(getErrorMessage(throwable))
                                        }
                                    }
                                    else
                                    {
                                        navigator?.showSnackbar(getErrorMessage(throwable))
                                    }

                                    // Progress is hidden in every failure branch, after the
                                    // message.
                                    navigator?.hideProgress()
                                }
                        )
        )



    }


    /**
     * Bus events are ignored on this screen.
     */
    override fun onBusEvent(event: Any)
    {

    }

}
