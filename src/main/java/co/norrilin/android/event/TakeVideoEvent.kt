package co.norrilin.android.event

import android.net.Uri

/**
 * Take video event
 */
class TakeVideoEvent(
	val uri: Uri
)
