package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * ActivationStatus Response mapping
 */
data class ActivationStatusDataModel constructor(
	@SerializedName("status")
	val status: String,
	@SerializedName("message")
	val message: String = ""
)
