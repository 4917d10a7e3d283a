/*
 * Builds the edit-profile view model from the given data manager and scheduler provider, keeping
 * no state itself.
 */
package co.norrilin.android.v2.ui.user.editprofile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class EditProfileActivityModule {
    fun createEditProfileViewModel(
            dataManager: DataManager,
            schedulerProvider: SchedulerProvider
    ): EditProfileViewModel =
            EditProfileViewModel(dataManager, schedulerProvider)
}
