/*
 * Pager adapter that makes one feed page per configured feed tab. The page count and titles come
 * from feedTabs, and each title is looked up through StringProvider; a null list gives zero pages.
 * Each page takes the post type and popular flag of its tab's first filter. showGeneralTab chooses
 * between a general group feed with group id -1 and a feed for the group in groupData.
 */
package co.norrilin.android.v2.ui.feed.group.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.feed.GeneralGroupFeedFragment
import co.norrilin.android.ui.feed.GroupFeedFragment

class GroupDetailPagerAdapter(fm: FragmentManager,
                              private val feedTabs: ArrayList<GroupDataModel.FeedTabsConfig>?,
                              private val showGeneralTab: Boolean = true,
                                private val groupData: GroupDataModel? = null
): FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return feedTabs?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {

        return StringProvider.getInstance().getString(feedTabs?.get(position)?.name)

    }

    override fun getItem(position: Int): Fragment {

        // A tab whose filter list is null or empty gives an empty post type and isPopular false.
        val postType = feedTabs?.get(position)?.filter?.firstOrNull()?.postType ?: ""
        val isPopular = feedTabs?.get(position)?.filter?.firstOrNull()?.popular ?: false

        return if (showGeneralTab) {
            GeneralGroupFeedFragment.newInstance(-1, StringProvider.getInstance().getString("General"), postType, true, isPopular)
        } else {
            GroupFeedFragment.newGroupFeed(this.groupData?.id, this.groupData?.name, this.groupData?.membershipStatus,postType,  isPopular)
        }
    }
}
