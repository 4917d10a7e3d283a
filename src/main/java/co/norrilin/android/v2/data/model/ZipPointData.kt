/*
 * Groups points, active missions, league, points history and leaderboard lists into one immutable
 * value.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.PaginationDataModel

/**
 * Only leaderboardLeague may be null, and the lists are mutable ArrayLists, so copy() shares the
 * same list instances.
 */
data class ZipPointData(val userDataPoints:DataModel<Points>,val activeMissions: PaginationDataModel<ArrayList<LearningDataModel>>,
                        val leaderboardLeague:LeagueDataModel?,val pointsHistory:ArrayList<LearningHistoryDataModel>,
                        val leaderboards:ArrayList<LeaderboardDataModel>,val currentUserRank:ArrayList<LeaderboardDataModel>) {
}
