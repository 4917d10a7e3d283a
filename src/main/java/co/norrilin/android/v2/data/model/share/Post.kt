/*
 * Gson model of a shared post's id and type, with two optional type details.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

data class Post @JvmOverloads constructor(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("post_type_v2")
    val postTypeV2: String? = null,
    @SerializedName("media_type")
    val mediaType: String? = null
)
