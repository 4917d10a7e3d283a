/*
 * Gson-mapped search results made of feed items, plus optional metadata about the result set.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class SearchPostDataModel(


        @field:SerializedName("data")
        val data: ArrayList<FeedDataModel> = ArrayList(),

        @field:SerializedName("metadata")
        val metadata: MetadataDataModel? = null

)
