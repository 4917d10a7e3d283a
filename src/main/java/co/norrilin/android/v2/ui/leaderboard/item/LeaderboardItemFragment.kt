/*
 * Shows one league's leaderboard. It reads the league passed through newInstance, configures the
 * injected view model, adapter and layout manager, and starts loading the items and the user's
 * rank once the view exists. For event leagues it also stores the current mission event in
 * PrefShareUtil, sets the category name, and lets the subtitle open a bottom sheet for picking a
 * category. More items are requested when the list is scrolled to its end or the adapter asks for
 * more, and each LiveData emission is handed back to the view model's replaceItems.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import javax.inject.Inject

import co.norrilin.android.databinding.FragmentLeaderboardItemBinding
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryBSDFragment
import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.fragment_leaderboard_item.*

class LeaderboardItemFragment :
    BaseFragment<FragmentLeaderboardItemBinding, LeaderboardItemViewModel>(),
    LeaderboardItemNavigator, LeaderboardItemAdapter.Callback {

    companion object {

        fun newInstance(league: LeagueDataModel): LeaderboardItemFragment {
            val fragment = LeaderboardItemFragment()
            val bundle = Bundle()
            // This key must match the one setupContent reads back.
            bundle.putParcelable("league", league)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModel: LeaderboardItemViewModel

    @Inject
    lateinit var leaderboardItemAdapter: LeaderboardItemAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private var league: LeagueDataModel? = null

    override val layoutId: Int get() = R.layout.fragment_leaderboard_item

    override val bindingVariable: Int get() = BR.viewModel

    override fun createViewModel(): LeaderboardItemViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and the adapter listener are set in onCreate, so they exist before
        // onViewCreated starts any loading.
        viewModel.setNavigator(this)
        leaderboardItemAdapter.setListener(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupContent runs first, so leagueId and leagueFilter are set before loadItems and
        // loadUserRank are called.
        setupContent()
        observeItems()

        viewModel.loadItems()
        viewModel.loadUserRank()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupContent() {

        league = arguments?.getParcelable("league")
        league?.let {
            createViewModel().leagueFilter.set(it.isEvent)
        }
        createViewModel().leagueId = league?.id

        tv_leaderboard_item_title.text = league?.name

        rv_leaderboard_list.apply {
            layoutManager = linearLayoutManager
            adapter = leaderboardItemAdapter
        }
        leaderboardItemAdapter.showLoading()
        if(createViewModel().leagueFilter.get()) {
            // -1 means no event is stored yet; only in that case is the league's new event id
            // saved, so a stored choice is kept.
            if(PrefShareUtil.getCurrentMissionEventId() == -1) {
                league?.newEvent?.let {
                    PrefShareUtil.setCurrentMissionEventId(it.missionId)
                }
            }
            // An empty stored name falls back to the name of the league's new event.
            if(PrefShareUtil.getCurrentMissionEventName() == "") {
                createViewModel().categoryName.set(league?.newEvent?.missionName)
            } else {
                createViewModel().categoryName.set(PrefShareUtil.getCurrentMissionEventName())
            }
        }

        tv_leaderboard_event_item_subtitle.setOnClickListener{
            // Nothing opens when the league has no id.
            createViewModel().leagueId?.let { id ->
                val fragment = EventCategoryBSDFragment.newInstance(id)
                fragment.show(
                    requireActivity().supportFragmentManager,
                    "EVENT_CATEGORY"
                )
            }
        }

        setupScrollListener()
    }

    private fun setupScrollListener() {
        rv_leaderboard_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on a scroll state change when the list cannot move further down, which
                // happens once the last row is reached.
                if (!recyclerView.canScrollVertically(1)) {
                    createViewModel().loadItems()
                }
            }
        })
    }

    private fun observeItems() {
        createViewModel().itemsLiveData.observe(viewLifecycleOwner, Observer { viewModels ->
            if (createViewModel().refreshing.get()) {
                leaderboardItemAdapter.clearItems()
            }
            createViewModel().replaceItems(viewModels)
        })
    }

    override fun onLoadMore() {
        createViewModel().loadItems()
    }

    override fun onAdapterChanged() {
        leaderboardItemAdapter.showEndOfList()
    }

    override fun onAdapterCleared() {
        leaderboardItemAdapter.showEmptyState()
    }

    override fun onItemClick(userId: Int?) {
        // Rows without a user id do nothing.
        userId?.let { id ->
            openUserProfile(id)
        }
    }

    override fun openUserProfile(userId: Int) {
        startActivity(UserProfileV2Activity.newIntent(activity, userId))
    }
}
