/*
 * Callbacks through which ValuesViewModel passes an updated user back to the values screen.
 */
package co.norrilin.android.v2.ui.user.profile.values

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface ValuesNavigator :BaseNavigator {
    fun onParentValuesUpdated(user:UserDataModel)
    fun onValuesUpdated(user:UserDataModel)
}
