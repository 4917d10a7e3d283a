/*
 * Groups media resources with a caption and the mentions inside that caption, like
 * MultipleContentDataModel but without its id or files.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class MultipleMediaDataModel(
        @SerializedName("resources")
        val resources: ArrayList<MediaDataModel> = arrayListOf(),
        @SerializedName("caption")
        val caption: String = "",
        @SerializedName("meta_mentions")
        val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf()


)
