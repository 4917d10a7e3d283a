/*
 * Shows each league as a tab whose page is a LeaderboardItemFragment, using a ViewPager linked to
 * a TabLayout. When the view is created, the pager is first set up with an empty tab list, and
 * then the view model is asked to load leagues. When the view model calls onLeaguesLoaded,
 * buildTabItems rebuilds leaderboardTabItems and setupViewPager sets up a new adapter and the tabs
 * from it. The list must be rebuilt before the pager is set up, because the adapter copies the
 * list only when setItems is called.
 */
package co.norrilin.android.v2.ui.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.BR
import co.norrilin.android.databinding.FragmentLeaderboardBinding
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment
import co.norrilin.culture.fsconnect.R
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_leaderboard.*

class LeaderboardFragment : BaseFragment<FragmentLeaderboardBinding, LeaderboardViewModel>(), LeaderboardNavigator {
    // Must be injected before onCreate runs, because onCreate reads it through createViewModel,
    // and reading a lateinit before it is set throws.
    @Inject
    lateinit var viewModel: LeaderboardViewModel

    // Assigned in onViewCreated, so buildTabItems and setupViewPager need the view to have been
    // created first.
    private lateinit var leaderboardTabItems: ArrayList<LeaderboardTabItem>

    companion object {

        fun newInstance() : LeaderboardFragment{
            val fragment = LeaderboardFragment()
            // The bundle is empty but attached, so arguments is never null for this fragment.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private fun buildTabItems(list: ArrayList<LeagueDataModel>) {
        // Clearing first makes a reload replace the tabs instead of appending to them; three
        // leagues always give exactly three tabs, titled by league name.
        leaderboardTabItems.clear()
        list.forEach{
            leaderboardTabItems.add(LeaderboardTabItem(LeaderboardItemFragment.newInstance(it), it.name))
        }
    }

    override val layoutId: Int get() {
        return R.layout.fragment_leaderboard
    }

    // data binding variable id of the view model
    override val bindingVariable: Int get() {
        return BR.viewModel
    }

    override fun createViewModel(): LeaderboardViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh list for each new view, so a recreated view does not reuse pages from the
        // previous one.
        leaderboardTabItems = ArrayList()
        // The first setup runs with the empty list, so the pager has zero pages until the leagues
        // arrive.
        if (vp_leaderboard != null) {
            setupViewPager()
        }
        // Called after the list exists, because the success callback rebuilds it.
        createViewModel().loadLeagues()
    }

    private fun setupTabLayout(viewPager: ViewPager) {
        tab_leaderboard.setupWithViewPager(viewPager)
        // Runs after setupWithViewPager, which creates one tab per adapter page; each tab's view
        // is then replaced with an inflated tab_text layout.
        val tabChildCount = tab_leaderboard.tabCount
        for (position in 0 until tabChildCount) {
            val tab = LayoutInflater.from(activity).inflate(R.layout.tab_text, null)
            tab_leaderboard.getTabAt(position)?.customView = tab
        }
        // Each call adds another listener. Selecting a tab scrolls the pager to the same position
        // with animation.
        tab_leaderboard.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab) {
                vp_leaderboard.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupViewPager() {
        // Page fragments go through childFragmentManager, so they are nested in this fragment.
        val adapter = LeaderboardTabAdapter(childFragmentManager)

        adapter.setItems(leaderboardTabItems)
        // A limit equal to the tab count keeps every league page alive; with four leagues the
        // limit is four.
        vp_leaderboard.offscreenPageLimit = leaderboardTabItems.size
        vp_leaderboard.adapter = null
        vp_leaderboard.adapter = adapter
        setupTabLayout(vp_leaderboard)
    }

    // Success path from LeaderboardViewModel.loadLeagues: the tab list is rebuilt first, then the
    // pager and tabs are set up again from it.
    override fun onLeaguesLoaded(leagues: ArrayList<LeagueDataModel>) {
        buildTabItems(leagues)
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Pairs a page fragment with the title shown on its tab.
    private class LeaderboardTabItem(val fragment: Fragment, val title: String)

    private class LeaderboardTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val tabItems = ArrayList<LeaderboardTabItem>()
        override fun getCount(): Int {
            return tabItems.size
        }

        override fun getPageTitle(position: Int): CharSequence? = tabItems[position].title
        /**
         * Returns the prebuilt fragment instance stored for that position rather than creating a
         * new one.
         */
        override fun getItem(position: Int): Fragment = tabItems[position].fragment

        /**
         * Copies the caller's items into the adapter's own list, so clearing leaderboardTabItems
         * later does not change the page count until setItems is called again.
         */
        fun setItems(items: ArrayList<LeaderboardTabItem>) {
            tabItems.clear()
            tabItems.addAll(items)
        }
    }
}
