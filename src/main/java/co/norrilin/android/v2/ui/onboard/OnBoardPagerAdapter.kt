/*
 * Supplies the onboarding pager with exactly four pages, each a ContentOnBoardFragment created for
 * its position. The activity treats index count - 1 as the final page.
 */
package co.norrilin.android.v2.ui.onboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardFragment

class OnBoardPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return ContentOnBoardFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return 4
    }
}
