/*
 * Describes one media resource: caption, file extension, width and height, secure URL, mentions
 * and optional video details. It is the element type that MultipleContentRequestModel and
 * MultipleMediaRequestModel hold in their resources lists. Setters return this for chaining.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MediaRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("file_extension")
    private var fileExtension: String? = null

    @SerializedName("height")
    private var height: Int? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    @SerializedName("secure_url")
    private var secureUrl: String? = null

    /**
     * A nested object serialized under video_attributes; it stays null unless setVideoAttributes
     * is called.
     */
    @SerializedName("video_attributes")
    private var videoAttributes: VideoRequestModel? = null

    @SerializedName("width")
    private var width: Int? = null

    fun setCaption(caption: String?): MediaRequestModel {
        this.caption = caption
        return this
    }

    fun setFileExtension(fileExtension: String?): MediaRequestModel {
        this.fileExtension = fileExtension
        return this
    }

    fun setHeight(height: Int?): MediaRequestModel {
        this.height = height
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): MediaRequestModel {
        this.metaMentions = metaMentions
        return this
    }

    fun setSecureUrl(secureUrl: String?): MediaRequestModel {
        this.secureUrl = secureUrl
        return this
    }

    /**
     * Unlike the other setters, this one takes a non-null parameter, so it cannot clear the video
     * details back to null once they are set.
     */
    fun setVideoAttributes(videoAttributes: VideoRequestModel): MediaRequestModel {
        this.videoAttributes = videoAttributes
        return this
    }

    fun setWidth(width: Int?): MediaRequestModel {
        this.width = width
        return this
    }
}
