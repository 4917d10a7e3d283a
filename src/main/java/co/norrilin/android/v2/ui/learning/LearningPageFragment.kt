/*
 * Shows the learning page: a header bound to LearningPageViewModel and a ViewPager with two tabs.
 * Each onStart asks the view model to load points. When that succeeds, the view model calls
 * showTabs through LearningPageNavigator. showTabs rebuilds the tab list, gives it to a new pager
 * adapter and wires the TabLayout to the pager. Because every start runs this path again, the
 * list, adapter and tab listener are all replaced each time rather than added to.
 */
package co.norrilin.android.v2.ui.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.BR
import co.norrilin.android.R
import co.norrilin.android.databinding.V2FragmentLearningPageBinding
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.learning.item.LearningFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class LearningPageFragment : BaseFragment<V2FragmentLearningPageBinding, LearningPageViewModel>(),
    LearningPageNavigator {
    @Inject
    lateinit var viewModel: LearningPageViewModel

    /**
     * The injected instance is handed to BaseFragment, so injection must be done before the base
     * class asks for it.
     */
    override fun createViewModel(): LearningPageViewModel = viewModel

    /**
     * Assigned in onViewCreated, which runs before onStart starts the load that ends in showTabs.
     */
    private lateinit var learningTabItems: ArrayList<LearningTabItem>

    /**
     * Kept so the listener from the previous showTabs can be removed before a new one is added.
     */
    private var tabSelectedListener: TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>? = null

    override val layoutId: Int get() = co.norrilin.culture.fsconnect.R.layout.v2_fragment_learning_page

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before onStart so the load result can reach showTabs.
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the page fetches points again and rebuilds the
        // tabs.
        viewModel.loadPoints()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learningTabItems = ArrayList()

    }


    private fun loadTabItems() {
        // Cleared first so repeated loads keep exactly two entries, not two more each time.
        learningTabItems.clear()

        learningTabItems.add(LearningTabItem(LearningFragment.Companion.newInstance("running"), stringProvider.getString("In Progress")))
        learningTabItems.add(LearningTabItem(LearningFragment.Companion.newInstance("ended"), stringProvider.getString("Past")))
    }

    override fun showTabs() {
        loadTabItems()
        // The view may already be gone when the result arrives; then the tab items are rebuilt but
        // the pager is left alone.
        view?.findViewById<ViewPager>(R.id.vpLearning)?.let {
            setupPager(it)
        }
    }

    private fun setupPager(pager: ViewPager) {
        val adapter = LearningTabAdapter(childFragmentManager)

        adapter.setItems(learningTabItems)
        // With two items the limit is 2, so both tab fragments stay alive while the user swipes.
        pager.setOffscreenPageLimit(learningTabItems.size)
        // Detaches the previous adapter before the new one is set.
        pager.adapter = null
        pager.setAdapter(adapter)
        initTabs(pager)
    }

    private fun initTabs(pager: ViewPager) {
        // Creates one tab per adapter page, titled from getPageTitle.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
        // Replaces each tab's view with an inflated custom layout; the inflated layout has no
        // parent.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount) {
            val tab =
                LayoutInflater.from(activity)
                    .inflate(co.norrilin.culture.fsconnect.R.layout.tab_text, null)
            requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)?.setCustomView(tab)
        }

        // Without this, each rebuild would leave an extra listener on the TabLayout.
        tabSelectedListener?.let {
            requireView().findViewById<TabLayout>(R.id.tabLayout).removeOnTabSelectedListener(it)
        }
        tabSelectedListener = object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            // Scrolls the pager to the selected tab with animation.
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * Holds its own copy of the items, so later changes to the fragment's list do not reach it
     * until setItems is called again.
     */
    private class LearningTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        private val items = ArrayList<LearningTabItem>()

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].title
        }

        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }

        /**
         * Copies the given list: for example, two incoming items leave exactly two here, whatever
         * was held before.
         */
        fun setItems(items: ArrayList<LearningTabItem>) {
            this.items.clear()
            this.items.addAll(items)
        }
    }

    private class LearningTabItem(val fragment: Fragment, val title: String) {

    }

    companion object {
        /**
         * Returns the fragment with an empty argument bundle.
         */
        fun newInstance(): LearningPageFragment {
            val fragment = LearningPageFragment()

            val args = Bundle()
            fragment.setArguments(args)

            return fragment
        }
    }
}
