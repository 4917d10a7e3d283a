package co.norrilin.android.event

/**
 * Generic String event
 */
class StringEvent(
	val value: String? = null
)
