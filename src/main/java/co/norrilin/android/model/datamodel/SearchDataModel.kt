/*
 * Gson-mapped page of user search results, with a paging cursor that defaults to -1 and optional
 * metadata.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class SearchDataModel(


        @field:SerializedName("data")
        val data: ArrayList<UserDataModel> = ArrayList(),

        @field:SerializedName("next_cursor")
        val nextCursor: Int = -1,

        @field:SerializedName("metadata")
        val metadata: Metadata? = null

)
