/*
 * Gson target for one signed upload, holding presigned_url and secure_url, which default to empty
 * strings.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class AwsSignDataModel(
    @SerializedName("presigned_url")
    val presignedUrl: String = "",
    @SerializedName("secure_url")
    val secureUrl: String = ""
)
