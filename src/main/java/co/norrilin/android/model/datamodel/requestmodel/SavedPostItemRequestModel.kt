/*
 * Gson request part carrying the post id under the key "post_id"; its chained setter returns the
 * same instance.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * The post to save.
 */
class SavedPostItemRequestModel {
    @SerializedName("post_id")
    private var postId: Int? = null

    fun setPostId(postId: Int?): SavedPostItemRequestModel {
        this.postId = postId
        return this
    }
}
