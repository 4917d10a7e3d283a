/*
 * Calls by which the view model switches the category list into its loading, empty or end-reached
 * state.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory

import co.norrilin.android.v2.ui.base.BaseNavigator

interface EventCategoryNavigator : BaseNavigator {
    fun showLoading()

    fun showEmpty()

    fun showEndReached()
}
