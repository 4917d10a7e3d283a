/*
 * Gson model of a team name and a nullable logo URL, with property names spelled exactly as the
 * JSON keys.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

data class Organization(
    @SerializedName("team_name")
    val team_name: String,
    @SerializedName("logo_url")
    val logo_url: String?
)
