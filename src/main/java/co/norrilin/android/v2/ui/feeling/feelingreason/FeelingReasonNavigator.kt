/*
 * Screen actions a feeling-reason view model can request: finish, toast, hide loading, show empty
 * state.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.ui.base.BaseNavigator

interface FeelingReasonNavigator : BaseNavigator {
    fun finishScreen()
    fun showToast(message: String?)

    fun hideLoading()
    fun showEmptyState()

}
