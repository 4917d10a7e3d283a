/*
 * Callbacks that PointsFragment implements and hands to its view model through setNavigator.
 */
package co.norrilin.android.v2.ui.points

import co.norrilin.android.v2.ui.base.BaseNavigator

interface PointsNavigator : BaseNavigator {

    fun openMissionPage()

    fun openLeaderboardPage()

    fun openHistoryPage()

    fun onMissionUpdated(count: Int)

    fun openUserProfile(userId: Int)

    fun dismissLoading()
}
