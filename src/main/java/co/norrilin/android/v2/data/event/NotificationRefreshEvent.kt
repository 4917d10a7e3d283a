package co.norrilin.android.v2.data.event

/**
 * Posted after notifications changed on the server, so the unseen count reloads.
 */
class NotificationRefreshEvent
