/*
 * Gson-mapped request body that wraps a list of file entries under the JSON key files.
 */
package co.norrilin.android.v2.data.model.request

import com.google.gson.annotations.SerializedName

data class AwsSignMultipleRequest(
    @SerializedName("files")
    var files: ArrayList<AwsSignRequest>? = null
)
