/*
 * Callbacks AzureAuthViewModel uses to ask its activity for the error dialog or main screen.
 */
package co.norrilin.android.v2.ui.auth.azure

import co.norrilin.android.v2.ui.base.BaseNavigator

interface AzureAuthNavigator : BaseNavigator{
    fun showErrorDialog()
    fun openMainScreen()
}
