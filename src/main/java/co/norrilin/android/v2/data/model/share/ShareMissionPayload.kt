/*
 * Gson model of a shared mission together with its organization and user, each described by a
 * nested class. Every constructor parameter in all four classes has a default, so Kotlin emits a
 * no-arg constructor for each. Gson can call that constructor, so keys missing from the JSON keep
 * those defaults.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

/**
 * Inside this class, Organization and User mean the nested types below, not the share package
 * classes. Any key may be absent: fields default to null, the mission to an empty one.
 */
data class ShareMissionPayload(
    @SerializedName("organization")
    var organization: Organization? = null,
    @SerializedName("mission")
    var mission: Mission = Mission(),
    @SerializedName("user")
    var user: User? = null
){
    /**
     * Unlike the top-level Organization, this one also carries the culture app name and its
     * Android URL.
     */
    data class Organization(
        @SerializedName("team_name")
        val teamName: String? = null,
        @SerializedName("logo_url")
        val logoUrl: String? = null,
        @SerializedName("culture_app_name")
        val cultureAppName: String? = null,
        @SerializedName("culture_android_url")
        val cultureAndroidUrl: String? = null
    )


    /**
     * Start and end dates stay as raw strings here. Since mission_tasks elements are typed as Any,
     * Gson fills them with its generic maps, lists, strings, doubles or booleans.
     */
    data class Mission(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("ends_at")
        val endsAt: String? = null,
        @SerializedName("is_event")
        val isEvent: Boolean? = null,
        @SerializedName("starts_at")
        val startsAt: String? = null,
        @SerializedName("is_default")
        val isDefault: Boolean? = null,
        @SerializedName("member_ids")
        val memberIds: List<Int>? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("is_sequential")
        val isSequential: Boolean? = null,
        @SerializedName("members_count")
        val membersCount: Int? = null,
        @SerializedName("mission_tasks")
        val missionTasks: List<Any>? = null
    )

    /**
     * Unlike the top-level User, this one adds an id and makes every field nullable.
     */
    data class User(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("full_name")
        val fullName: String? = null,
        @SerializedName("profile_picture")
        val profilePicture: String? = null
    )
}
