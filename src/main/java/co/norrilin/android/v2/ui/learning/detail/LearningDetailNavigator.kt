/*
 * Calls the detail screen implements for its view model: updating the mission list's end or empty
 * state, showing the missing-group dialog, starting Google sign-in and opening a mission's target.
 */
package co.norrilin.android.v2.ui.learning.detail

import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningDetailNavigator : BaseNavigator {

    fun refreshMissionList()

    fun showGroupNotExist()

    fun onAchievementAction()

    fun resetMissionAdapter()

    fun connectToGoogle()

    fun handleMissionAction(post: FeedDataModel, mission: MissionDataModel)
}
