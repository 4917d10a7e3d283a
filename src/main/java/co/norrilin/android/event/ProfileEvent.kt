package co.norrilin.android.event

import co.norrilin.android.viewmodel.UserProfileViewModel

/**
 * Carries a loaded profile to the profile tabs. The older tabs read the same three values under
 * their own names: the profile, and the period's start and due dates.
 */
class ProfileEvent(
	val userProfileViewModel: UserProfileViewModel?,
	val profileId: String?,
	val profileSubtitle: String?
) {
	val userProfile get() = userProfileViewModel
	val profile get() = userProfileViewModel
	val viewModel get() = userProfileViewModel
	val startDate get() = profileId
	val dueDate get() = profileSubtitle
}
