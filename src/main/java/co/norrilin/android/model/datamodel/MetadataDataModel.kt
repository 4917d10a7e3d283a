/*
 * Maps paging and search metadata from JSON, such as counts, the next cursor, post ids and an
 * optional query. Every property has a default, so keys absent from the JSON keep those values.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class MetadataDataModel(
        @SerializedName("timems")
        val timems: Int = 0,
        @SerializedName("found")
        val found: Int = 0,
        @SerializedName("next_cursor")
        val nextCursor: String = "",
        @SerializedName("hit")
        val hit: Int = 0,
        @SerializedName("start")
        val start: Int = 0,
        @SerializedName("post_ids")
        val postIds: ArrayList<Int> = arrayListOf(),
        @SerializedName("query")
        val query: QueryDataModel? = null
)
