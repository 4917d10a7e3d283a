/*
 * Holds one attachment's details as mutable fields set through chained setters, each of which
 * assigns one field and returns the same instance, so calls can be strung together on one object.
 */
package co.norrilin.android.datamodel.item

class AttachmentItem(
		var id: Int? = null,
		var fileName: String = "",
		var fileTimestamp: String = "",
		var size: String = "",
		var type: String = "",
		var downloadUrl: String = "",
		var username: String = "",
		var path: String = "",
		var createdAt: String = ""
) {

	/**
	 * Each String setter turns null into an empty string, so these fields never hold null.
	 */
	fun withUsername(value: String?): AttachmentItem {
		this.username = value ?: ""
		return this
	}

	fun withFileTimestamp(value: String?): AttachmentItem {
		this.fileTimestamp = value ?: ""
		return this
	}

	fun withPath(value: String?): AttachmentItem {
		this.path = value ?: ""
		return this
	}

	fun withFileName(value: String?): AttachmentItem {
		this.fileName = value ?: ""
		return this
	}

	fun withSize(value: String?): AttachmentItem {
		this.size = value ?: ""
		return this
	}

	fun withType(value: String?): AttachmentItem {
		this.type = value ?: ""
		return this
	}

	fun withDownloadUrl(value: String?): AttachmentItem {
		this.downloadUrl = value ?: ""
		return this
	}

	/**
	 * Only the id keeps null as given, leaving it unset.
	 */
	fun withId(value: Int?): AttachmentItem {
		this.id = value
		return this
	}

	fun withCreatedAt(value: String?): AttachmentItem {
		this.createdAt = value ?: ""
		return this
	}
}
