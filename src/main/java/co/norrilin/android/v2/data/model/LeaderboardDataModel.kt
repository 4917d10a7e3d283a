/*
 * Holds one leaderboard entry parsed from JSON by Gson: a user with points, previous and current
 * position, and a badge. Every field has a default, so a key absent from the JSON keeps zero or
 * empty.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.UserDataModel

import com.google.gson.annotations.SerializedName

data class LeaderboardDataModel(
    @SerializedName("id") private val id: Int = 0,
    @SerializedName("user") val user: UserDataModel = UserDataModel(),
    @SerializedName("current_point") val currentPoint: Int = 0,
    @SerializedName("previous_position") val previousPosition: Int = 0,
    @SerializedName("current_position") val currentPosition: Int = 0,
    @SerializedName("badge_title") val badgeTitle: String = "",
    @SerializedName("badge_icon_url") val badgeIconUrl: String = ""
)
