/*
 * Gson target for a signing response that may carry one URL pair at top level or separate video
 * and thumbnail pairs, which default to null.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class AwsSignMultipleContentDataModel(
    @SerializedName("presigned_url")
    val presignedUrl: String = "",
    @SerializedName("secure_url")
    val secureUrl: String = "",
    @SerializedName("video")
    val video: AwsSignDataModel? = null,
    @SerializedName("thumbnail")
    val thumbnail: AwsSignDataModel? = null
)
