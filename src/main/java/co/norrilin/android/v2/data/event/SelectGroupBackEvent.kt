package co.norrilin.android.v2.data.event

/**
 * Posted when group selection is left with back, before it closes.
 */
class SelectGroupBackEvent
