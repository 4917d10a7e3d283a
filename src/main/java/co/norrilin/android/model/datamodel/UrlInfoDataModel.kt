package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The data model class for the info from url.
 *
 * @param uri The base uri.
 * @param domain The domain part.
 * @param title The title of the webpage.
 * @param imageUrl The preview image for the webpage.
 */
data class UrlInfoDataModel(
        @SerializedName("uri")
        val uri: String = "",

        @SerializedName("domain")
        val domain: String = "",

        @SerializedName("title")
        val title: String = "",

        @SerializedName("image_url")
        val imageUrl: String = ""
)
