/*
 * Combines the six responses of the points screen into one ZipPointData. Observable.zip uses it as
 * the combiner and calls apply once every source has emitted. The points and mission responses are
 * passed through whole, the league response is cut down to its first entry, and the three list
 * responses are unwrapped to their data.
 */
package co.norrilin.android.v2.ui.points

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.data.model.Points
import co.norrilin.android.v2.data.model.ZipPointData

import io.reactivex.functions.Function6

object PointsDataZipper :
    Function6<DataModel<Points>, PaginationDataModel<ArrayList<LearningDataModel>>, DataModel<ArrayList<LeagueDataModel>>, PaginationDataModel<ArrayList<LearningHistoryDataModel>>, PaginationDataModel<ArrayList<LeaderboardDataModel>>, DataModel<ArrayList<LeaderboardDataModel>>, ZipPointData> {
    override fun apply(
        userDataPoints: DataModel<Points>,
        activeMissions: PaginationDataModel<ArrayList<LearningDataModel>>,
        leaderboardLeague: DataModel<ArrayList<LeagueDataModel>>,
        pointsHistory: PaginationDataModel<ArrayList<LearningHistoryDataModel>>,
        leaderboards: PaginationDataModel<ArrayList<LeaderboardDataModel>>,
        currentUserRank: DataModel<ArrayList<LeaderboardDataModel>>,
    ): ZipPointData {
        // A null data list becomes a new empty list, and an empty or missing league list becomes
        // null. Because of this, the three list fields of the result are never null.
        return ZipPointData(
            userDataPoints,
            activeMissions,
            leaderboardLeague.data?.firstOrNull(),
            pointsHistory.data ?: arrayListOf(),
            leaderboards.data ?: arrayListOf(),
            currentUserRank.data ?: arrayListOf()
        )
    }
}
