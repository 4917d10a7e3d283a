/*
 * Feeds the search pager four fixed pages, each pairing a fragment with a title looked up from
 * StringProvider by the keys Post, GroupsTitleLabel, Hashtag and Employee. The list is built once
 * in init, so count, titles and fragments are all read by position from that one list.
 */
package co.norrilin.android.v2.ui.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.search.SearchEmployeesFragment
import co.norrilin.android.ui.search.SearchHashtagsFragment
import co.norrilin.android.ui.search.SearchThroughFragment
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment

class SearchPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Two items are equal only when both the fragment and the title match, and the hash combines
     * the same two fields.
     */
    class FragmentItem(val mFragment: Fragment, val mTitle: String) {
        override fun toString(): String {
            return "FragmentItem(mFragment=$mFragment, mTitle=$mTitle)"
        }

        override fun hashCode(): Int {
            var result = mFragment.hashCode()
            result = 31 * result + mTitle.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FragmentItem) return false

            if (mFragment != other.mFragment) return false
            if (mTitle != other.mTitle) return false

            return true
        }
    }

    private val mStringProvider = StringProvider.getInstance()
    /**
     * Starts empty and is replaced in init, which runs after mStringProvider above has been set.
     */
    private var fragmentItems: List<FragmentItem> = emptyList()

    override fun getCount(): Int = fragmentItems.count()

    override fun getPageTitle(position: Int): CharSequence? {
        // A position outside 0 to count-1 throws IndexOutOfBoundsException.
        return fragmentItems[position].mTitle
    }

    /**
     * Returns the instance created at construction. FragmentPagerAdapter asks for it only when no
     * fragment is already attached for that position.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentItems[position].mFragment
    }

    init {
        fragmentItems = listOf(
            FragmentItem(SearchThroughFragment(), mStringProvider.getString("Post")),
            FragmentItem(SelectGroupV2Fragment.newInstance(3), mStringProvider.getString("GroupsTitleLabel")),
            FragmentItem(SearchHashtagsFragment(), mStringProvider.getString("Hashtag")),
            FragmentItem(SearchEmployeesFragment(), mStringProvider.getString("Employee"))
        )
    }
}
