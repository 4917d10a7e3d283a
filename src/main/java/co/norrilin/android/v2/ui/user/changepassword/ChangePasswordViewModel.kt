/*
 * Holds the three password inputs, checks them, and sends a change-password request through
 * DataManager. submit hides the keyboard and runs validateInputs, which reports only the first
 * rule that fails to one field through the navigator. If every rule passes, submit shows progress
 * and subscribes with work on the io scheduler and results on the main thread. On success the
 * fields are cleared and the screen closes; on failure a snackbar shows the error.
 * EspressoIdlingResource is incremented before the request and decremented in both outcomes, so UI
 * tests wait for the request to finish.
 */
package co.norrilin.android.v2.ui.user.changepassword

import androidx.databinding.ObservableField
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.request.ChangePasswordRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.extension.containsDigit
import co.norrilin.android.v2.util.extension.containsUppercase
import co.norrilin.android.v2.util.rx.SchedulerProvider
import java.util.Locale

class ChangePasswordViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ChangePasswordNavigator>(dataManager, schedulerProvider) {

    private val oldPassword = ObservableField<String>()
    private val password = ObservableField<String>()

    private val confirmPassword = ObservableField<String>()

    /**
     * Rules run in order and the first failure wins: old password not blank, new password not
     * blank, at least 8 characters, containsUppercase, containsDigit, and finally a match with the
     * confirmation. For example, "abcdefgh" passes the length rule, fails containsUppercase and
     * shows only HasUppercase, even though it also has no digit.
     */
    private fun validateInputs(): Boolean {
        if (oldPassword.get().isNullOrBlank()) {
            navigator?.onErrorOldPassword(StringProvider.getInstance().getString("ShouldNotEmpty"))
            return false
        }

        if (password.get().isNullOrBlank()) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("ShouldNotEmpty"))
            return false
        }

        // Null was already rejected above, so the ?: 0 only satisfies the nullable type. For
        // example, "Abc1" has length 4, which is less than 8, so this check fails.
        if ((password.get()?.length ?: 0) < 8) {
            navigator?.let {
                var minimalPassword = StringProvider.getInstance().getString("MinimalCharacterAndroid")
                minimalPassword =
                    java.lang.String.format(Locale.getDefault(), minimalPassword, 8)
                it.onErrorNewPassword(minimalPassword)
            }
            return false
        }
        // The == false comparison is needed because the call is on a nullable String; the blank
        // check above has already ruled out null.
        if (password.get()?.containsUppercase() == false) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("HasUppercase"))
            return false
        }

        if (password.get()?.containsDigit() == false) {
            navigator?.onErrorNewPassword(StringProvider.getInstance().getString("HasDigit"))
            return false
        }

        // Compares string contents. The confirmation is never checked for blankness on its own, so
        // an empty or null confirmation ends here with NotMatch.
        if (password.get() != confirmPassword.get()) {
            navigator?.onErrorConfirmPassword(StringProvider.getInstance().getString("NotMatch"))
            return false
        }

        return true
    }

    /**
     * The three getters return the same ObservableField instances, so any value set on them is
     * what validateInputs and submit later read.
     */
    fun getNewPassword(): ObservableField<String> {
        return password
    }

    fun getOldPassword(): ObservableField<String> {
        return oldPassword
    }

    fun getConfirmPassword(): ObservableField<String> {
        return confirmPassword
    }

    /**
     * Resets the fields to empty strings rather than null; submit calls this only after the
     * request succeeds.
     */
    fun clearFields() {
        oldPassword.set("")
        password.set("")
        confirmPassword.set("")
    }

    override fun onBusEvent(obj: Any) {
        TODO("not implemented")
    }

    fun submit() {
        // The keyboard is hidden before validation, so it is hidden even when an input error is
        // about to be shown.
        navigator?.hideKeyboard()

        if (!validateInputs()) {
            return
        }

        navigator?.showProgress()

        // Incremented only after validation passes, so the early return never leaves a count
        // behind; each subscribe branch decrements exactly once.
        EspressoIdlingResource.increment()
        // The ?: "" fallbacks only satisfy typing. By this point the old and new passwords are
        // non-blank and the confirmation equals the new password.
        disposables.add(dataManager.changePassword(
            ChangePasswordRequest(
                oldPassword.get() ?: "", password.get() ?: "", confirmPassword.get() ?: ""
            )
        )
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                {

                    // On success the inputs are cleared and then closeScreen finishes the
                    // activity; the calls after it still run, because finish does not stop this
                    // callback.
                    clearFields()
                    navigator?.closeScreen()
                    navigator?.hideProgress()

                    EspressoIdlingResource.decrement()
                },
                { t ->
                    navigator?.showSnackbar(getErrorMessage(t))
                    // On error the fields keep what the user typed, so the user can correct the
                    // inputs and submit again.
                    navigator?.hideProgress()

                    EspressoIdlingResource.decrement()

                })
        )
    }
}
