package co.norrilin.android.v2.data.event

/**
 * Posted when the learning history must load again.
 */
class LearningHistoryRefreshEvent
