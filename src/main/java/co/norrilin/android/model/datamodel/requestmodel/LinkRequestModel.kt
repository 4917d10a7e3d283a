/*
 * Builds a link request body from a caption, URL details, a preview image URL with its size, and a
 * list of MetaMentionRequestModel entries. Each setter stores one value and returns this, so a
 * builder chain can set any subset in any order. Fields that are never set stay null.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class LinkRequestModel {
    @SerializedName("caption")
    private var caption: String? = null
    /**
     * The height and width are boxed Int, so leaving them unset keeps them null rather than 0.
     */
    @SerializedName("image_height")
    private var imageHeight: Int? = null
    @SerializedName("image_url")
    private var imageUrl: String? = null
    @SerializedName("image_width")
    private var imageWidth: Int? = null
    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null
    @SerializedName("url_desc")
    private var urlDesc: String? = null
    @SerializedName("url_domain")
    private var urlDomain: String? = null
    @SerializedName("url_link")
    private var urlLink: String? = null

    fun setCaption(caption: String?): LinkRequestModel {
        this.caption = caption
        return this
    }

    fun setImageHeight(imageHeight: Int?): LinkRequestModel {
        this.imageHeight = imageHeight
        return this
    }

    fun setImageUrl(imageUrl: String?): LinkRequestModel {
        this.imageUrl = imageUrl
        return this
    }

    fun setImageWidth(imageWidth: Int?): LinkRequestModel {
        this.imageWidth = imageWidth
        return this
    }

    /**
     * Stores the caller's list itself, so adding to that list after this call still changes what
     * gets serialized.
     */
    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): LinkRequestModel {
        this.metaMentions = metaMentions
        return this
    }

    fun setUrlDesc(urlDesc: String?): LinkRequestModel {
        this.urlDesc = urlDesc
        return this
    }

    fun setUrlDomain(urlDomain: String?): LinkRequestModel {
        this.urlDomain = urlDomain
        return this
    }

    fun setUrlLink(urlLink: String?): LinkRequestModel {
        this.urlLink = urlLink
        return this
    }
}
