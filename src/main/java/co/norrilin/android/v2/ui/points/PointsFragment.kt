/*
 * Shows the points screen as three lists (missions, leaderboard and history), each backed by an
 * injected adapter and fed by the injected view model. Every resume reattaches the adapters,
 * subscribes to the view model's three LiveData lists, asks for a refresh and sets the fragment as
 * the click callback on the mission and leaderboard adapters. As PointsNavigator it opens the
 * mission, leaderboard, history and profile screens and updates the mission list when a count
 * arrives. Adapter clicks route into those same navigation methods.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import co.norrilin.android.BR
import co.norrilin.android.databinding.FragmentPointsBinding
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity
import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class PointsFragment : BaseFragment<FragmentPointsBinding, PointsViewModel>(), PointsNavigator,
    PointsMissionAdapter.Callback, PointsLeaderboardAdapter.Callback {

    @Inject
    lateinit var viewModel: PointsViewModel

    override fun createViewModel(): PointsViewModel = viewModel

    @Inject
    lateinit var pointsMissionAdapter: PointsMissionAdapter

    @Inject
    lateinit var pointsLeaderboardAdapter: PointsLeaderboardAdapter

    @Inject
    lateinit var pointsHistoryAdapter: PointsHistoryAdapter

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.fragment_points

    /**
     * The binding and each list are nullable, so a null one skips that adapter. thirdList gets
     * missions, firstList the leaderboard and secondList history. The mission adapter gets its
     * callback before it is attached.
     */
    private fun setupRecyclerViews() {
        pointsMissionAdapter.setCallbackSilently(this)
        getBinding()?.let {
            it.thirdList?.adapter = pointsMissionAdapter
        }
        getBinding()?.let {
            it.firstList?.adapter = pointsLeaderboardAdapter
        }
        getBinding()?.let {
            it.secondList?.adapter = pointsHistoryAdapter
        }
    }

    /**
     * Each emitted list goes straight back into the view model's matching setter. Observers are
     * bound to this fragment's lifecycle.
     */
    private fun observeViewModel() {
        viewModel.learningLive.observe(this, Observer<ArrayList<ItemLearningViewModel>> {
            viewModel.setLearningItems(it)
        })

        viewModel.leaderboardLive.observe(this, Observer<ArrayList<ItemLeaderboardViewModel>> {
            viewModel.setLeaderboardItems(it)
        })

        viewModel.historyLive.observe(this, Observer<ArrayList<ItemLearningHistoryViewModel>> {
            viewModel.setHistoryItems(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    /**
     * Setup happens on every resume, not once in onViewCreated. Lists are wired and observers
     * registered before refreshData, and the adapter callbacks are set last.
     */
    override fun onResume() {
        super.onResume()
        setupRecyclerViews()
        observeViewModel()
        viewModel.refreshData()
        pointsMissionAdapter.setCallback(this)
        pointsLeaderboardAdapter.setCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Takes the total mission count, turns on the mission adapter's view-all entry and hands the
     * adapter that count.
     */
    override fun onMissionUpdated(count: Int) {
        pointsMissionAdapter.showViewAll()
        pointsMissionAdapter.setTotalCount(count)
    }

    override fun openMissionPage() {
        val intent = PointsMissionPageActivity.newIntent(activity)
        startActivity(intent)
    }

    /**
     * The adapter's view-all click goes to the same mission page as the navigator method.
     */
    override fun onViewAllClick() {
        openMissionPage()
    }

    override fun onLearningClick(learningDataModel: LearningDataModel) {
        // Casts activity to a non-null Context, so this must only run while the fragment is
        // attached. The detail screen gets the fixed label "running".
        LearningDetailActivity.start(activity as Context, learningDataModel, "running")
    }

    override fun openUserProfile(userId: Int) {
        startActivity(UserProfileV2Activity.newIntent(activity, userId))
    }

    override fun dismissLoading() {
        viewModel.contentVisible.set(false)
    }

    override fun openLeaderboardPage() {
        val intent = PointsLeaderboardPageActivity.newIntent(activity)
        startActivity(intent)
    }

    override fun openHistoryPage() {
        // History opens for the id read from PrefShareUtil, not for an id passed in by the caller.
        var userId = PrefShareUtil.getUserId()
        val intent = PointsHistoryPageActivity.newIntent(activity, userId)
        startActivity(intent)
    }

    /**
     * A leaderboard row click carries that row's user id into the profile screen.
     */
    override fun onItemClick(userId: Int) {
        openUserProfile(userId)
    }

    companion object {

        /**
         * The arguments Bundle stays empty because this fragment takes no parameters.
         */
        fun newInstance(): PointsFragment {
            val args = Bundle()
            val fragment = PointsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
