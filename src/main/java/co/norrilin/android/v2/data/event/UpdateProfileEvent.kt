package co.norrilin.android.v2.data.event

/**
 * Posted after the profile was edited, so the profile screen reloads.
 */
class UpdateProfileEvent
