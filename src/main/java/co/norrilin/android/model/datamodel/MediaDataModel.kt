/*
 * Gson model for a media item with size, caption, mentions and an optional video resource.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent JSON keys give zero, empty or null.
 */
data class MediaDataModel(
  @SerializedName("id") val id: Int = 0,
  @SerializedName("caption") val caption: String = "",
  @SerializedName("secure_url") val secureUrl: String = "",
  @SerializedName("width") val width: Int = 0,
  @SerializedName("height") val height: Int = 0,
  @SerializedName("resource_type") val resourceType: String = "",
  @SerializedName("meta_mentions") val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf(),
  @SerializedName("video") val video: MediaResourceDataModel? = null,
)
