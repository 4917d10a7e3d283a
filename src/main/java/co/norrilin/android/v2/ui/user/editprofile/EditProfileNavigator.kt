/*
 * These are screen actions the view model can trigger to open the profile or cover photo choices.
 */
package co.norrilin.android.v2.ui.user.editprofile

import co.norrilin.android.v2.ui.base.BaseNavigator

interface EditProfileNavigator: BaseNavigator {
    fun showProfilePhotoOptions()
    fun showCoverPhotoOptions()
}
