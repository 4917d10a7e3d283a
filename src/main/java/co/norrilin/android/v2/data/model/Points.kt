package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.PictureDataModel

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys full_name and title map to name and jobTitle. currentPoints is 0 when the key is
 * absent.
 */
data class Points(
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("full_name")
        var name: String? = null,
        @SerializedName("title")
        var jobTitle: String? = null,
        @SerializedName("profile_picture")
        var profilePicture: PictureDataModel? = null,
        @SerializedName("current_points")
        var currentPoints: Int = 0,
        @SerializedName("badge_title")
        var badgeTitle: String? = null,
        @SerializedName("badge_icon_url")
        var badgeIconUrl: String? = null
)
