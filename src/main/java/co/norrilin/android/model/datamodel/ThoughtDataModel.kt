package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The data model for thought.
 *
 * @param id The id of thought.
 * @param caption The caption of the thought.
 * @param metaMentions The array of mentions used
 *
 */
data class ThoughtDataModel(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("caption")
        val caption: String = "",

        @SerializedName("meta_mentions")
        val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList()
)
