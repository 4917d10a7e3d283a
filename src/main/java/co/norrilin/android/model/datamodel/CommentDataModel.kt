package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Data class to encapsulate comment data.
 *
 * This class holds comment-related data, including the comment's unique identifier,
 * the comment content, creation timestamp, user information, and a boolean flag indicating
 * whether the comment has been deleted.
 *
 */

data class CommentDataModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("content") val content: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("user") val user: UserDataModel? = null,
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("children_count") val childrenCount: Int = -1,
    @SerializedName("parent_id") val parentId: Int = -1,
    @SerializedName("meta_mentions") val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf(),
    @SerializedName("deletable") val deletable: Boolean = false,
    @SerializedName("edited") val edited: Boolean = false,
    @SerializedName("editable") val editable: Boolean = false
)
