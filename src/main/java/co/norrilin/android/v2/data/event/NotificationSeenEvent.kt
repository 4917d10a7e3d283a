package co.norrilin.android.v2.data.event

/**
 * Posted when one notification was seen, so the unseen count drops by one.
 */
class NotificationSeenEvent
