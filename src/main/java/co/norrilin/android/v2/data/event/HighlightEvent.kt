package co.norrilin.android.v2.data.event

/**
 * Posted after a post was highlighted or unhighlighted, so the home highlights reload.
 */
class HighlightEvent
