/*
 * JSON body that holds only an email address under the email key.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class RemindOrgNameRequest(
    @SerializedName("email")
    val email: String
)
