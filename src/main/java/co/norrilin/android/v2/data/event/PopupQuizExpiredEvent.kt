package co.norrilin.android.v2.data.event

/**
 * Posted when the popup quiz expired, so its dialog closes.
 */
class PopupQuizExpiredEvent
