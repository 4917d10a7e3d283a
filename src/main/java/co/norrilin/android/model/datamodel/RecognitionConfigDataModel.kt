/*
 * Holds recognition settings from JSON: two feature flags and a receiver limit, defaulting to
 * false and 0.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class RecognitionConfigDataModel (
    @SerializedName("grouped_values")
    val groupedValues: Boolean = false,
    @SerializedName("skills")
    val skills: Boolean = false,
    @SerializedName("max_receiver")
    val maxReceiver: Int = 0
)
