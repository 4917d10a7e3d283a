package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body that sends, edits or replies to a comment.
 */
class CommentRequestModel {
    @SerializedName("comment")
    private var comment: CommentItemRequestModel? = null

    fun setComment(comment: CommentItemRequestModel?): CommentRequestModel {
        this.comment = comment
        return this
    }
}
