/*
 * Carries the server's answer on whether a pop-up may show, with its post id and schema.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class PopupAvailabilityDataModel (
    @SerializedName("pop_up_availability")
    val popUpAvailability: Boolean,
    @SerializedName("pop_up_post_id")
    val popUpPostId: Int,
    @SerializedName("schema")
    val schema: String
)
