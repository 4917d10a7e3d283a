/*
 * Wraps one query string under JSON key "q", empty by default.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class QueryDataModel (
    @SerializedName("q")
    val q: String = ""
)
