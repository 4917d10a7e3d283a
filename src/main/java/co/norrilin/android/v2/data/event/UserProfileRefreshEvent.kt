package co.norrilin.android.v2.data.event

/**
 * Posted when the user's profile (points, learning) must load again.
 */
class UserProfileRefreshEvent
