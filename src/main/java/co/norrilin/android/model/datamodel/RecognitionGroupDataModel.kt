/*
 * Holds one recognition post aimed at a group, as Gson decodes it from JSON.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key group fills targetUsers, one GroupDataModel with no default, so Kotlin callers must
 * pass it.
 */
data class RecognitionGroupDataModel(
        @field:SerializedName("id") val id: Int = 0,
        @field:SerializedName("caption") val caption: String = "",
        @field:SerializedName("image_url") val imageUrl: String = "",
        @field:SerializedName("group") val targetUsers: GroupDataModel,
        @field:SerializedName("skills") val skills: ArrayList<SkillDataModel> = ArrayList(),
        @field:SerializedName("values") val values: ArrayList<SkillDataModel> = ArrayList()
)
