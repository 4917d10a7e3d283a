/*
 * Builds a comment request body through chained setters that each return this. Gson reads the
 * private fields by reflection, and any field that is never set stays null.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CommentItemRequestModel {
    @SerializedName("admin_comment")
    private var adminComment: Boolean? = null

    @SerializedName("content")
    private var content: String? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setAdminComment(adminComment: Boolean?): CommentItemRequestModel {
        this.adminComment = adminComment
        return this
    }

    fun setContent(content: String?): CommentItemRequestModel {
        this.content = content
        return this
    }

    /**
     * The caller's list is stored by reference, not copied, so changes made to it before
     * serialization show up in the request.
     */
    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): CommentItemRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
