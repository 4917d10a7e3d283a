/*
 * Describes an uploaded video for JSON with Gson: its file extension, secure URL and pixel width
 * and height. Each value is set by a chained setter that returns this.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class VideoRequestModel {

    @SerializedName("file_extension")
    private var fileExtension: String? = null

    /**
     * Width and height are nullable Ints stored as given, with no check for zero or negative
     * values.
     */
    @SerializedName("height")
    private var height: Int? = null

    @SerializedName("secure_url")
    private var secureUrl: String? = null

    @SerializedName("width")
    private var width: Int? = null

    fun setFileExtension(fileExtension: String?): VideoRequestModel {
        this.fileExtension = fileExtension
        return this
    }

    fun setHeight(height: Int?): VideoRequestModel {
        this.height = height
        return this
    }

    fun setSecureUrl(secureUrl: String?): VideoRequestModel {
        this.secureUrl = secureUrl
        return this
    }

    fun setWidth(width: Int?): VideoRequestModel {
        this.width = width
        return this
    }

}
