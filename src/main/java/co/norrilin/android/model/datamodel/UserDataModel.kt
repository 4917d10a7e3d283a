/*
 * Holds one user's profile, organization, pictures, points, task counts, skills, values and two
 * separate badge sources, with each property bound to a JSON key through its SerializedName
 * annotation. Both helper methods read only badge fields and decide from them alone whether a
 * badge can be displayed. Because every constructor parameter has a default, Kotlin also provides
 * a no-argument constructor, so a key missing from the JSON leaves that property at its default
 * rather than unset.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcelable
import co.norrilin.android.model.datamodel.requestmodel.AssignedBadgeDataModel
import co.norrilin.android.model.datamodel.requestmodel.InfoDataModel
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor's properties, so every nested
 * model listed here must itself be something a Parcel can write, or the generated code cannot
 * handle it.
 */
@Parcelize
data class UserDataModel(
        @SerializedName("id")
        var id: Int = -1,
        @SerializedName("email")
        val email: String = "",
        @SerializedName("first_name")
        val firstName: String = "",
        @SerializedName("last_name")
        val lastName: String = "",
        @SerializedName("full_name")
        var fullName: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("title")
        val title: String = "",
        @SerializedName("subtitle")
        val subtitle: String = "",
        @SerializedName("layer_id")
        val layerId: String = "",
        @SerializedName("job_title")
        val jobTitle: String = "",
        @SerializedName("is_admin")
        val isAdmin: Boolean = false,
        @SerializedName("culture_role")
        val cultureRole: String? = null,
        @SerializedName("organization")
        val organization: OrganizationDataModel? = null,
        @SerializedName("profile_picture")
        val profilePicture: PictureDataModel? = null,
        @SerializedName("cover_picture")
        val coverPicture: PictureDataModel? = null,
        @SerializedName("phone")
        val phone: String = "",
        @SerializedName("recognition_given")
        val recognitionGiven: Int = 0,
        @SerializedName("recognition_received")
        val recognitionReceived: Int = 0,
        @SerializedName("survey")
        val survey: SurveyDataModel? = null,
        @SerializedName("force_password_reset")
        val forcePasswordReset: Boolean = false,
        @SerializedName("activities")
        val activities: ActivitiesDataModel = ActivitiesDataModel(),
        @SerializedName("skills")
        val skills: ArrayList<SkillDataModel> = ArrayList(),
        @SerializedName("values")
        val values: ArrayList<SkillDataModel> = ArrayList(),
        @SerializedName("parent_values")
        val parentValues: ArrayList<SkillDataModel> = ArrayList(),
        @SerializedName("current_points")
        val currentPoints: Int = 0,
        @SerializedName("all_time_points")
        val allTimePoints: Int = 0,
        @SerializedName("received_task")
        val receivedTask: Int = 0,
        @SerializedName("finished_task")
        val finishedTask: Int = 0,
        @SerializedName("badge_title")
        val badgeTitle: String = "",
        @SerializedName("badge_icon_url")
        val badgeIconUrl: String = "",
        @SerializedName("google_account")
        val googleAccount: String = "",
        @SerializedName("info")
        val info: InfoDataModel = InfoDataModel(),
        @SerializedName("assigned_badge")
        val assignedBadge: AssignedBadgeDataModel = AssignedBadgeDataModel()
) : Parcelable {

    // Uses the nested assigned badge, not the flat badgeTitle and badgeIconUrl fields checked by
    // shouldShowBadge, so the two checks can disagree for the same user.
    fun shouldShowAssignedBadge(): Boolean {
        // Both strings must be non-empty: an assigned badge with title "Mentor" but an empty
        // iconUrl returns false, and so does the default AssignedBadgeDataModel.
        return assignedBadge.iconUrl.isNotEmpty() && assignedBadge.title.isNotEmpty()
    }

    fun shouldShowBadge(): Boolean {
        // Applies the same both-non-empty rule to the top-level badge fields, whose empty-string
        // defaults make this false whenever the JSON omits either key.
        return badgeTitle.isNotEmpty() && badgeIconUrl.isNotEmpty()
    }
}
