/*
 * Gson request body that nests a RepostItemRequestModel under "repost", so group id 5 serializes
 * as {"repost":{"group_id":5}}.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body of a repost.
 */
class RepostRequestModel {
    @SerializedName("repost")
    private var repost: RepostItemRequestModel? = null

    fun setRepost(repost: RepostItemRequestModel?): RepostRequestModel {
        this.repost = repost
        return this
    }
}
