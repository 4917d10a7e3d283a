package co.norrilin.android.event

/**
 * Posted when submitting a pulse survey answer failed on the server, so the survey dialog closes.
 */
class PulseSurveyExpiredEvent
