/*
 * Gson request body nesting a SavedPostItemRequestModel under "saved_post", so post 7 serializes
 * as {"saved_post":{"post_id":7}}.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body that saves a post for later.
 */
class SavedPostRequestModel {
    @SerializedName("saved_post")
    private var savedPost: SavedPostItemRequestModel? = null

    fun setSavedPost(savedPost: SavedPostItemRequestModel?): SavedPostRequestModel {
        this.savedPost = savedPost
        return this
    }
}
