package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body that records a share of a post, and where it went ("facebook", "twitter"...).
 */
class ShareRequestModel {
    @SerializedName("share_to")
    private var shareTo: String? = null

    fun setShareTo(shareTo: String?): ShareRequestModel {
        this.shareTo = shareTo
        return this
    }
}
