/*
 * Describes one mission as Gson fills it from JSON: its identifiers, point value and repetition,
 * plus a nested per-user progress record and nested conditions. Every constructor parameter has a
 * default, so a key missing from the JSON leaves null for numbers, strings and nested objects, and
 * false for the two flags. All fields are vars and can be changed after parsing.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.SkillDataModel

import com.google.gson.annotations.SerializedName

data class MissionDataModel(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("mission_group_id")
        var missionGroupId: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("event_type")
        var eventType: String? = null,
        @SerializedName("repetition")
        var repetition: Int? = null,
        @SerializedName("target_id")
        var targetId: Int? = null,
        @SerializedName("point")
        var point: Int? = null,
        @SerializedName("current_sequence")
        var currentSequence: Boolean = false,
        @SerializedName("is_event")
        var isEvent: Boolean = false,
        @SerializedName("missions_users_tasks")
        var missionUserTask: MissionUserTask? = null,
        @SerializedName("conditions")
        var conditions: Conditions? = null
) {
    /**
     * Progress of one user on this mission. completedAt stays the raw string from the JSON and is
     * not parsed into a date here.
     */
    data class MissionUserTask(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("user_id")
            var userId: Int? = null,
            @SerializedName("repetition_count")
            var repetitionCount: Int? = null,
            @SerializedName("completed_at")
            var completedAt: String? = null)
    /**
     * Each condition is independently nullable. The JSON key "value" maps to a SkillDataModel and
     * "group" maps to a GroupDataModel.
     */
    data class Conditions(
            @SerializedName("label_id")
            var labelId: Int? = null,
            @SerializedName("hashtag")
            var hashtag: String? = null,
            @SerializedName("group")
            var group: GroupDataModel? = null,
            @SerializedName("min_character_required")
            var minCharacterRequired: Int? = null,
            @SerializedName("value")
            var value: SkillDataModel? = null
    )
}
