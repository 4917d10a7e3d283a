/*
 * Describes one content item with an id, its media resources, attached files, and a caption whose
 * mentions are listed as offset and length spans in metaMentions. Each list defaults to empty.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class MultipleContentDataModel(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("resources")
        val resources: ArrayList<MediaDataModel> = arrayListOf(),

        @SerializedName("caption")
        val caption: String = "",

        @SerializedName("meta_mentions")
        val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf(),
        @SerializedName("files")
        val files: ArrayList<FileDataModel> = arrayListOf()
)
