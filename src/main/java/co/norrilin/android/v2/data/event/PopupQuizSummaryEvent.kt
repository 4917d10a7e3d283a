package co.norrilin.android.v2.data.event

/**
 * Posted after the last question of a popup quiz, so its summary shows.
 */
class PopupQuizSummaryEvent
