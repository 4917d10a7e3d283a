/*
 * Builds a request body that combines a caption, a list of file URL strings, mentions and a list
 * of MediaRequestModel resources. Setters return this for chaining, and any list that is never set
 * stays null.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MultipleContentRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    /**
     * Despite its singular name, this holds many URLs and is serialized as a JSON array.
     */
    @SerializedName("file_url")
    private var fileUrl: ArrayList<String>? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    @SerializedName("resources")
    private var resources: ArrayList<MediaRequestModel>? = null

    fun setCaption(caption: String?): MultipleContentRequestModel {
        this.caption = caption
        return this
    }

    fun setFileUrl(fileUrl: ArrayList<String>?): MultipleContentRequestModel {
        this.fileUrl = fileUrl
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): MultipleContentRequestModel {
        this.metaMentions = metaMentions
        return this
    }

    /**
     * Despite the singular method name, this writes the resources field, which is serialized under
     * the resources key.
     */
    fun setResource(resources: ArrayList<MediaRequestModel>?): MultipleContentRequestModel {
        this.resources = resources
        return this
    }
}
