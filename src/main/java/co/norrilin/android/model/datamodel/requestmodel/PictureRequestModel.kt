/*
 * Holds a picture's secure URL, width and height for nesting inside other request bodies such as
 * GroupItemRequestModel.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class PictureRequestModel {
    /**
     * These defaults are non-null, so unset values are still serialized; passing null to a setter
     * replaces them with null.
     */
    @SerializedName("secure_url")
    private var secureUrl: String? = ""
    @SerializedName("width")
    private var width: Int? = 0
    @SerializedName("height")
    private var height: Int? = 0

    fun setHeight(height: Int?): PictureRequestModel {
        this.height = height
        return this
    }

    fun setSecureUrl(secureUrl: String?): PictureRequestModel {
        this.secureUrl = secureUrl
        return this
    }

    fun setWidth(width: Int?): PictureRequestModel {
        this.width = width
        return this
    }
}
