/*
 * Callbacks the bootstrap view model uses to choose the next screen.
 */
package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.v2.ui.base.BaseNavigator

interface BootstrapNavigator : BaseNavigator {

    fun openMainScreen()

    fun openOnBoarding()

}
