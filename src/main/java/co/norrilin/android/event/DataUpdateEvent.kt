package co.norrilin.android.event

/**
 * Posted when a recognition recipient was added, so the target search box clears.
 */
class DataUpdateEvent
