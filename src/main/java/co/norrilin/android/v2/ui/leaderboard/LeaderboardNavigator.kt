/*
 * Callback by which the view model hands loaded leagues to the screen.
 */
package co.norrilin.android.v2.ui.leaderboard

import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface LeaderboardNavigator : BaseNavigator {
    fun onLeaguesLoaded(leagues: ArrayList<LeagueDataModel>)
}
