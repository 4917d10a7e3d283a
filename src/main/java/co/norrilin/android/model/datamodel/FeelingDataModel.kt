package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Data model to hold information about feelings
 */
data class FeelingDataModel(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("locked")
    val locked: Boolean = true,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("color_code")
    val colorCode: String = "",
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("default_sticker")
    val defaultSticker: PictureDataModel? = null,
    @SerializedName("sticker")
    val sticker: PictureDataModel? = null
)
