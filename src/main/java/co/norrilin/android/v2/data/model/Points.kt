package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.PictureDataModel

import com.google.gson.annotations.SerializedName

/**
 * currentPoints is 0 when the key is absent.
 */
data class Points(
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("full_name")
        var fullName: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("profile_picture")
        var profilePicture: PictureDataModel? = null,
        @SerializedName("current_points")
        var currentPoints: Int = 0,
        @SerializedName("badge_title")
        var badgeTitle: String? = null,
        @SerializedName("badge_icon_url")
        var badgeIconUrl: String? = null
)
