/*
 * Carries an active-user count that Gson fills from either of two JSON keys.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class Metadata(
        @SerializedName(value = "total_active_users", alternate = ["total_non_members"])
        val totalActiveUsers: Int
)
