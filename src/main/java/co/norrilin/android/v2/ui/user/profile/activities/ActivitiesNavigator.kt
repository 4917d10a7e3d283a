/*
 * Callback through which the activities view model hands a changed user to its screen.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface ActivitiesNavigator : BaseNavigator {
    fun onUserUpdated(user: UserDataModel)
}
