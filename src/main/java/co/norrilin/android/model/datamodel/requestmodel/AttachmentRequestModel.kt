/*
 * Builds a file post's JSON body through chained setters that each store one value and return the
 * same object, which Gson writes under caption, file_url and meta_mentions.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Body of an attachment (file) post.
 */
class AttachmentRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("file_url")
    private var fileUrl: ArrayList<String>? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setCaption(caption: String?): AttachmentRequestModel {
        this.caption = caption
        return this
    }

    /**
     * The list is stored as given, without a copy, so later changes to it reach the body.
     */
    fun setFileUrl(fileUrl: ArrayList<String>?): AttachmentRequestModel {
        this.fileUrl = fileUrl
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): AttachmentRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
