/*
 * Wraps a PostItemRequestModel under a top-level "post" key, so Gson emits {"post": {...}}, and
 * setPost returns this for chaining.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class PostRequestModel {

    @SerializedName("post")
    private var post: PostItemRequestModel? = null

    fun getPost(): PostItemRequestModel? {
        return post
    }

    fun setPost(post: PostItemRequestModel?): PostRequestModel {
        this.post = post
        return this
    }

}
