/*
 * Holds one recognition post as Gson decodes it, matching each field to the JSON key named in its
 * annotation.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class RecognitionDataModel(
        @field:SerializedName("id") val id: Int = 0,
        @field:SerializedName("caption") val caption: String = "",
        @field:SerializedName("image_url") val imageUrl: String = "",
        @field:SerializedName("target_users") val targetUsers: ArrayList<UserDataModel> = ArrayList(),
        @field:SerializedName("skills") val skills: ArrayList<SkillDataModel> = ArrayList(),
        @field:SerializedName("values") val values: ArrayList<SkillDataModel> = ArrayList()
)
