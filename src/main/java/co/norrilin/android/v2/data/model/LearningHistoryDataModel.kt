/*
 * Holds one completed learning activity parsed from JSON by Gson, with its mission task and
 * completion time. Every field has a default, so keys absent from the JSON keep zero or empty.
 * Only missionTask, activityType and completedAt are readable outside the class.
 */
package co.norrilin.android.v2.data.model

import com.google.gson.annotations.SerializedName

data class LearningHistoryDataModel(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("mission_task") val missionTask: MissionTasks = MissionTasks(),
    @SerializedName("name") private val name: String = "",
    @SerializedName("event_type") private val eventType: String = "",
    @SerializedName("point") private val point: Int = 0,
    @SerializedName("missions_users_tasks") private val missionsUserTasks: MissionsUsersTasks = MissionsUsersTasks(),
    @SerializedName("point_earned") private val pointEarned: Int = 0,
    @SerializedName("activity_type") val activityType: String = "",
    @SerializedName("completed_at") val completedAt: String = ""
) {
    /**
     * Maps the task's name, event_type and point keys to title, type and amount.
     */
    data class MissionTasks(
        @SerializedName("name") val title: String = "",
        @SerializedName("event_type") val type: String = "",
        @SerializedName("point") val amount: Int = 0
    )

    data class MissionsUsersTasks(
        @SerializedName("completed_at") private val completedAt: String = ""
    )
}
