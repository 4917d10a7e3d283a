package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A hashtag and the number of posts that carry it.
 */
data class HashtagDataModel(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("title")
        val title: String = "",

        @SerializedName("post_count")
        val postCount: Int = 0
)
