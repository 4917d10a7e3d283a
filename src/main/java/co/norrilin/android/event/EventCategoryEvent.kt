package co.norrilin.android.event

/**
 * Event category event
 */
class EventCategoryEvent(
	id: Int,
    val missionName: String
)
