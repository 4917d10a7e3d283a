/*
 * Callback from VerificationPhoneViewModel to its screen, made with the phone model whose card was
 * tapped.
 */
package co.norrilin.android.v2.ui.auth.verification.phone_number

import co.norrilin.android.model.datamodel.PhoneNumberDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface VerificationPhoneNavigator : BaseNavigator {
    fun onPhoneNumberSelected(phoneNumberDataModel: PhoneNumberDataModel)
}
