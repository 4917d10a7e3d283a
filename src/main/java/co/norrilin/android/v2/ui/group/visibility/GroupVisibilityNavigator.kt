/*
 * Screen callbacks for a saved type change, or for naming a new group.
 */
package co.norrilin.android.v2.ui.group.visibility

import co.norrilin.android.v2.ui.base.BaseNavigator

interface GroupVisibilityNavigator : BaseNavigator {
    fun onVisibilityUpdated()
    fun openGroupName(groupType: String)

}
