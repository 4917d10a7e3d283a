/*
 * Maps an attachment from JSON: an id, a caption, and lists of files and mention metadata, with
 * defaults of zero, empty text and empty lists.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AttachmentDataModel constructor(
	@SerializedName("id")
	val id: Int = 0,
	@SerializedName("caption")
	val caption: String = "",
	@SerializedName("files")
	val files: ArrayList<FileDataModel> = ArrayList(),
	@SerializedName("meta_mentions")
	val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList()
)
