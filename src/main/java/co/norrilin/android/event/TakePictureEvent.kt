package co.norrilin.android.event

import android.net.Uri

/**
 * Take picture event
 */
class TakePictureEvent(
	val uri: Uri
)
