/*
 * Holds the values of an upload request body in private fields that have setters but no getters,
 * so only Gson reads them, by reflection under their @SerializedName keys. Each setter returns
 * this, so calls chain in any order, and any field that is never set stays null.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class CloudinaryRequestModel {
    @SerializedName("api_key")
    private var apiKey: String? = null
    @SerializedName("file")
    private var `file`: String? = null
    @SerializedName("public_id")
    private var publicId: String? = null
    @SerializedName("signature")
    private var signature: String? = null
    @SerializedName("timestamp")
    private var timestamp: Long? = null

    fun setApiKey(apiKey: String?): CloudinaryRequestModel {
        this.apiKey = apiKey
        return this
    }

    fun setFile(`file`: String?): CloudinaryRequestModel {
        this.`file` = `file`
        return this
    }

    fun setPublicId(publicId: String?): CloudinaryRequestModel {
        this.publicId = publicId
        return this
    }

    fun setSignature(signature: String?): CloudinaryRequestModel {
        this.signature = signature
        return this
    }

    fun setTimestamp(timestamp: Long?): CloudinaryRequestModel {
        this.timestamp = timestamp
        return this
    }
}
