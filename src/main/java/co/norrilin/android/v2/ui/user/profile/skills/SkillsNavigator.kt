/*
 * Lets the skills view model hand the fragment an updated user.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface SkillsNavigator: BaseNavigator {
    fun onUserUpdated(user: UserDataModel)
}
