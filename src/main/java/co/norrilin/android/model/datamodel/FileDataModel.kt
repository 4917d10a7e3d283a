package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Data model to hold file information
 */
data class FileDataModel(
    @SerializedName("filename")
    val fileName: String = "",
    @SerializedName("format")
    val format: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("size")
    val size: Int = 0
)
