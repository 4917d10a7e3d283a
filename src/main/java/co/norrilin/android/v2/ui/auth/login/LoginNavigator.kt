/*
 * Screen actions a login view model can request. LoginActivity implements each one by starting
 * another activity or showing one of its prebuilt dialogs.
 */
package co.norrilin.android.v2.ui.auth.login

import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface LoginNavigator : BaseNavigator {
    fun openMain()

    fun openVerificationMethod(loginDataModel: LoginDataModel)

    fun openVerificationPhone(loginDataModel: LoginDataModel)

    fun openActivation(email: String, orgName: String, logoUrl: String)

    fun showWrongPasswordDialog()

    fun showNullCultureRoleDialog()

    fun showNotActiveDialog()

    fun openHelp()
}
