/*
 * Callbacks that the fragment implements and registers as the view model's navigator.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LeaderboardItemNavigator : BaseNavigator {
    fun onAdapterChanged()
    fun onAdapterCleared()
    fun openUserProfile(userId: Int)
}
