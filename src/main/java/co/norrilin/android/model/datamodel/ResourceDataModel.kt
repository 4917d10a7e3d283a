/*
 * Holds one resource record decoded by Gson; the property type reads the JSON key
 * notificationType, and typeV2 reads type_v2.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * id defaults to -1 and every string to empty.
 */
data class ResourceDataModel(
        @SerializedName("id")
        val id: Int = -1,
        @SerializedName("notificationType")
        val type: String = "",
        @SerializedName("type_v2")
        val typeV2:String ="",
        @SerializedName("status")
        val status: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = ""
)
