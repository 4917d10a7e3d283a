package co.norrilin.android.event

import co.norrilin.android.viewmodel.UserProfileViewModel

/**
 * The ProfileEvent of profiles opened from anywhere but the main screen's own tab.
 */
class ProfileMainEvent(
	val userProfileViewModel: UserProfileViewModel?,
	val profileId: String?,
	val profileSubtitle: String?
)
