package co.norrilin.android.event

/**
 * Posted when a push notification arrived, so notification counts and lists reload.
 */
class PushNotificationEvent
