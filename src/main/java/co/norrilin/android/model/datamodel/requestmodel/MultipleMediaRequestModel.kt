/*
 * Builds a request body from a caption, mentions and a list of MediaRequestModel resources through
 * chained setters that each return this.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MultipleMediaRequestModel {
    @SerializedName("caption")
    private var caption: String? = null
    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null
    /**
     * The Kotlin field name is singular, but Gson writes it under the plural resources key, the
     * same key that MultipleContentRequestModel uses.
     */
    @SerializedName("resources")
    private var resource: ArrayList<MediaRequestModel>? = null

    fun setCaption(caption: String?): MultipleMediaRequestModel {
        this.caption = caption
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): MultipleMediaRequestModel {
        this.metaMentions = metaMentions
        return this
    }

    fun setResource(resource: ArrayList<MediaRequestModel>?): MultipleMediaRequestModel {
        this.resource = resource
        return this
    }
}
