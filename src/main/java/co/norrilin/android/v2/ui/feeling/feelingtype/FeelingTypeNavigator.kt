/*
 * Lets the feeling-type view model switch the screen between loading, empty and error states.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import co.norrilin.android.v2.ui.base.BaseNavigator

interface FeelingTypeNavigator : BaseNavigator {
    fun showLoadingIndicator()
    fun showEmptyState()
    fun showErrorState()
}
