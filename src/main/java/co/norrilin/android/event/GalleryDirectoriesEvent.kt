package co.norrilin.android.event

/**
 * Gallery directories event
 */
class GalleryDirectoriesEvent(
	val directory: String? = null
)
