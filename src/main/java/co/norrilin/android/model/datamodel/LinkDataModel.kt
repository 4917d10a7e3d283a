package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The data model for a link post, with the preview the server crawled for it.
 */
data class LinkDataModel(
        @SerializedName("caption")
        val caption: String = "",

        @SerializedName("url_link")
        val urlLink: String = "",

        @SerializedName("url_domain")
        val urlDomain: String = "",

        @SerializedName("url_desc")
        val urlDesc: String = "",

        @SerializedName("image_url")
        val imageUrl: String = "",

        @SerializedName("meta_mentions")
        val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList()
)
