package co.norrilin.android.v2.data.event

/**
 * Posted after colleagues were invited to a group, so its member list reloads.
 */
class InviteUserEvent
