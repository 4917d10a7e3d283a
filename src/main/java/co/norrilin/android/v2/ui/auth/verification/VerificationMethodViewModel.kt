/*
 * Builds one card per way of receiving a one-time code for the chosen phone, and sends the code
 * request when a card is tapped. The screen must fill loginData and selectedPhone before calling
 * addMethodViews, since the cards and their requests are built from them. requestOtp runs the
 * request on the io scheduler and reports back through the navigator on the main thread. When a
 * whatsapp request fails, it retries once as sms and adds the phone id to
 * dataManager.whatsappDisabledNumbers, so later rebuilds of the list show whatsapp as disabled for
 * that number.
 */
package co.norrilin.android.v2.ui.auth.verification

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import co.norrilin.android.databinding.V2ItemAuthMethodBinding
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.request.AuthRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.ext.toSpanned
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.culture.fsconnect.R

class VerificationMethodViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<VerificationMethodNavigator>(dataManager, schedulerProvider) {

    /**
     * Sent as team_name in every request built here; null is sent as an empty string.
     */
    var verificationCode: String? = null
    val email = ObservableField<String>()
    /**
     * The getter makes a new ObservableField on each read, so nothing bound to an earlier instance
     * sees later changes; the text is fixed, with the method name in bold black.
     */
    val smsLabel: ObservableField<Spanned>
        get() = ObservableField<Spanned>("Through <b><font color='black'>SMS</font></b> to".toSpanned())
    val whatsappLabel: ObservableField<Spanned>
        get()  = ObservableField<Spanned>("Through <b><font color='black'>Whatsapp</font></b> to".toSpanned())
    val logoUrl = ObservableField<String>()
    val selectedPhone = ObservableField<PhoneNumberDataModel>()
    val loginData = ObservableField<LoginDataModel>()

    /**
     * isFallback is passed unchanged to openVerificationCode; it is true only when this call is
     * the sms retry made from the error branch below.
     */
    fun requestOtp(auth: AuthRequest, isFallback: Boolean) {
        navigator?.showProgress()
        disposables.add(dataManager.requestDeviceOtp(auth)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                {
                    navigator?.hideProgress()
                    navigator?.openVerificationCode(auth, isFallback)
                },
                {
                    // if request to whatsapp fails, fallback to SMS
                    if (auth.method_name == "whatsapp") {
                        // The same AuthRequest object is changed in place and sent again. The
                        // retry cannot repeat, because its method_name is now sms and a second
                        // failure goes to the else branch.
                        auth.method_name = "sms"
                        auth.method_id = "0"
                        requestOtp(auth, true)

                        // The list is assigned back to the property after adding, so the change
                        // goes through its setter. phone_id must be a numeric string for toInt. A
                        // second failure for the same phone adds its id again, which is harmless
                        // because the list is only checked for a match.
                        dataManager.whatsappDisabledNumbers.apply {
                            add(auth.phone_id.toInt())
                            dataManager.whatsappDisabledNumbers = this
                        }
                    } else {
                        navigator?.showSnackbar(getErrorMessage(it))
                    }
                    navigator?.hideProgress()
                }
            )
        )
    }

    fun addMethodViews(mFrameMethods: ViewGroup) {
        // Clearing first means each call rebuilds the list instead of adding to it.
        mFrameMethods.removeAllViews()
        // Nothing is added when loginData or its method list is null.
        loginData.get()?.verificationMethod?.forEach {
            val binding = V2ItemAuthMethodBinding.inflate(LayoutInflater.from(mFrameMethods.context), mFrameMethods, false)

            // Every card shows the same number, because all of them come from the one selected
            // phone.
            val number = selectedPhone.get()?.number
            // Masks all but the ends. For example, "081234567890" becomes "08 ****** 7890": chars
            // 0-1 stay, digits from index 2 to length-4 become stars, and the last 4 stay.
            try {
                binding.phoneView.text = String.format(
                    "%s %s %s",
                    number?.substring(0, 2),
                    number?.substring(2, number.length - 4)
                        ?.replace("\\d".toRegex(), "*"),
                    number?.substring(number.length - 4, number.length)
                )
            } catch (e: Exception) {
                // Numbers shorter than 6 chars make substring throw. They are shown unmasked
                // instead.
                binding.phoneView.text = number
            }

            val label: Spanned?
            val iconRes: Int
            // Only the whatsapp branch can set this to true.
            var isDisable = false

            if (it.name == "whatsapp") {
                // Check if whatsapp is disabled for the current number
                dataManager
                    .whatsappDisabledNumbers
                    .forEach { number ->
                        if (number == selectedPhone.get()?.id?.toInt()) {
                            // Every matching id sets the same flag, so duplicate ids change
                            // nothing.
                            binding.setVisible(true)
                            isDisable = true
                        }
                    }

                label = whatsappLabel.get()
                iconRes = R.drawable.ic_whatsapp
            } else {
                // Any method whose name is not exactly whatsapp, including an unknown name, is
                // shown with the SMS label and icon.
                label = smsLabel.get()
                iconRes = R.drawable.ic_sms
            }

            binding.titleView.text = label
            binding.iconView.setImageResource(iconRes)

            // A disabled card gets no click listener, so tapping it does nothing.
            if (!isDisable) {
                // The click parameter is ignored, so `it` inside is still the method item. Phone
                // and login values are read when the card is tapped, not when it is built; missing
                // values are sent as empty strings.
                binding.rootCard.setOnClickListener { _ ->
                    requestOtp(
                        AuthRequest(
                            user_token = loginData.get()?.userToken ?: "",
                            phone_id = selectedPhone.get()?.id ?: "",
                            phone_number = selectedPhone.get()?.number ?: "",
                            method_id = it.id,
                            method_name = it.name,
                            team_name = verificationCode ?: ""
                        ),
                        false
                    )
                }
            }

            // Cards appear in the same order as verificationMethod.
            mFrameMethods.addView(binding.root)
        }
    }

    override fun onBusEvent(obj: Any) {

    }
}
