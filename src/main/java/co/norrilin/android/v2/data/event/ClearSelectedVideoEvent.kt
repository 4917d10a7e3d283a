package co.norrilin.android.v2.data.event

/**
 * Posted when a trimmed video replaces the selection, so the gallery picker clears the one it held.
 */
class ClearSelectedVideoEvent
