package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Generic data class representing a typical response from the API.
 *
 * This class is used as a wrapper for data, with optional parameters for pagination
 * and two-factor authentication.
 *
 */

data class DataModel<T>(
    @SerializedName("data") val data: T? = null,            // The data returned from the API
    @SerializedName("next_cursor") val nextCursor: Int? = 0,    // The cursor for the next page of data (used for pagination)
    @SerializedName("use_tfa") val use_tfa: Boolean? = false    // Flag indicating whether two-factor authentication should be used

)
