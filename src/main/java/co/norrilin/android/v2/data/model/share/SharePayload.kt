/*
 * Gson model bundling the share package's organization, post, user and group; every property is
 * declared non-null with no default.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

data class SharePayload(
    @SerializedName("organization")
    val organization: Organization,
    @SerializedName("post")
    val post: Post,
    @SerializedName("user")
    val user: User,
    @SerializedName("group")
    val group: Group
)
