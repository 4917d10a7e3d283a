package co.norrilin.android.v2.data.event

/**
 * Posted after a group's name or visibility changed, so its detail screens reload.
 */
class GroupDetailUpdateEvent
