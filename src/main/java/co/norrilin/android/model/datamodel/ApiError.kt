package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * ApiError Response Mapping
 */
data class ApiError constructor(
	@SerializedName("errors")
	val error: Errors
)
