package co.norrilin.android.v2.data.event

/**
 * Posted when a popup quiz summary is closed, so missions reload with the points earned.
 */
class MissionRefreshEvent
