/*
 * Turns a list of phone numbers into tappable cards inside a given container and hands the tapped
 * phone to the navigator. The screen fills orgName, email and logoUrl from its intent. The
 * navigator must be set before cards are tapped, or the taps do nothing.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableField
import co.norrilin.android.databinding.V2ItemPhoneBinding
import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VerificationPhoneViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<VerificationPhoneNavigator>(dataManager, schedulerProvider) {

    var orgName = ""
    val email = ObservableField<String>()
    val logoUrl = ObservableField<String>()

    /**
     * Adds cards without clearing the container, so calling this twice shows each number twice; an
     * empty list adds nothing.
     */
    fun addPhoneViews(mPhoneNumbers: ArrayList<PhoneNumberDataModel>, mFramePhone: ViewGroup) {
        mPhoneNumbers.forEach { number ->
            val binding = V2ItemPhoneBinding
                .inflate(LayoutInflater.from(mFramePhone.context), mFramePhone, false)

            val phoneNumber = number.number
            binding.phoneText.text = phoneNumber

            // Each listener keeps its own model, so the navigator gets the whole
            // PhoneNumberDataModel, not just the shown text.
            binding.cardView.setOnClickListener {
                navigator?.onPhoneNumberSelected(
                    number
                )
            }

            mFramePhone.addView(binding.root)
        }
    }

    override fun onBusEvent(obj: Any) {

    }
}
