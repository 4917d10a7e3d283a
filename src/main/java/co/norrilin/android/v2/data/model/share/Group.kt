/*
 * Gson model of a group's numeric id and name, as nested in SharePayload.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
