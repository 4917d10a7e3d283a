/*
 * Pairs an id with its last post; only last_post has no default value.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class NewLastPostDataModel(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("last_post")
        val lastPostDataModel: LastPostDataModel
)
