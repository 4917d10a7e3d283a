/*
 * Holds a post's repost flags and source-post details, as Gson decodes them from JSON.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Defaults are false for both flags and -1 for sourcePostId; sourceGroupAttributes is the only
 * nullable field and defaults to null.
 */
data class RepostStatusDataModel(
        @field:SerializedName("repostable") val repostable: Boolean = false,
        @field:SerializedName("reposted") val reposted: Boolean = false,
        @field:SerializedName("source_post_id") val sourcePostId: Int = -1,
        @field:SerializedName("source_post_creator_name") val sourcePostCreatorName: String = "",
        @field:SerializedName("source_group_attributes") val sourceGroupAttributes: GroupDataModel?=null
)
