/*
 * Screen callbacks that receive the general group's name and its feed tabs once they are loaded.
 */
package co.norrilin.android.v2.ui.feed.group.general

import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface GeneralFeedNavigator: BaseNavigator{

    fun onGroupNameLoaded(groupName: String)
    fun onFeedTabsLoaded(feedTabs: ArrayList<GroupDataModel.FeedTabsConfig>)

}
