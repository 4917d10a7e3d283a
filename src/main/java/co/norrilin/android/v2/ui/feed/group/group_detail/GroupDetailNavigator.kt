/*
 * Screen actions that the group detail view model calls once a group loads or a button is tapped.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import co.norrilin.android.v2.ui.base.BaseNavigator

interface GroupDetailNavigator: BaseNavigator {

    fun onGroupLoaded()
    fun openGroupPosts()
    fun openGroupInfo()
    fun refreshGroupInfo()
    fun openGroupSettings()
    fun openGroupMembers()
}
