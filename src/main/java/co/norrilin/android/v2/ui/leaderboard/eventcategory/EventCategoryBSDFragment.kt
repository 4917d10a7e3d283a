/*
 * A bottom sheet that lists the event categories of one league, whose id comes from the fragment
 * arguments. The view model reports list states through the navigator methods, which this fragment
 * passes to the adapter. Categories observed from the view model's LiveData are passed back to
 * replaceItems. Choosing a category stores its id and name in preferences, posts an
 * EventCategoryEvent on RxBus and closes the sheet.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import co.norrilin.android.BR
import co.norrilin.android.databinding.BsdFragmentEventCategoryBinding
import co.norrilin.android.event.EventCategoryEvent
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.ui.base.BaseBSDFragment
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.bsd_fragment_event_category.*

class EventCategoryBSDFragment : BaseBSDFragment<BsdFragmentEventCategoryBinding, EventCategoryViewModel>(),
    EventCategoryNavigator,
    EventCategoryAdapter.Callback {

    // Read through createViewModel in onCreate, so it must be injected before then.
    @Inject
    lateinit var viewModel: EventCategoryViewModel

    // The module creates a new adapter for each injection, so each sheet has its own list state.
    @Inject
    lateinit var eventCategoryAdapter: EventCategoryAdapter

    companion object {
        fun newInstance(leagueId: Int) : EventCategoryBSDFragment {
            val fragment = EventCategoryBSDFragment()
            val args = Bundle()
            // Read back under the same key in setupRecyclerView.
            args.putInt("LEAGUE_ID", leagueId)
            fragment.arguments = args
            return fragment
        }
    }

    // data binding variable id of the view model
    override val bindingVariableId: Int get() = BR.viewModel

    override val layoutId: Int get() = R.layout.bsd_fragment_event_category

    override fun createViewModel(): EventCategoryViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter, callback and category id are set before observing and reloading, so the
        // first results already have an adapter to reach.
        setupRecyclerView()
        observeCategories()
        // The first page is requested through the same path as a search change, which resets paging.
        createViewModel().resetAndReload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // A missing key gives -1. If arguments is null, no category id is set at all.
        arguments?.getInt("LEAGUE_ID", -1)?.let {
            createViewModel().setCategoryId(it)
        }
        list_event_category.adapter = eventCategoryAdapter
        eventCategoryAdapter.setCallback(this)
        // Taken from preferences, so the category chosen earlier is highlighted when the sheet
        // opens.
        eventCategoryAdapter.selectedEventId = PrefShareUtil.getCurrentMissionEventId()
    }

    private fun observeCategories() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        createViewModel().getItemsLiveData().observe(viewLifecycleOwner, Observer {
            createViewModel().replaceItems(it)
        })
    }

    override fun showLoading() {
        eventCategoryAdapter.showLoading()
    }

    override fun showEmpty() {
        eventCategoryAdapter.showEmpty()
    }

    override fun showEndReached() {
        eventCategoryAdapter.showEndReached()
    }

    override fun onLoadMore() {
        // Asks the view model for the next page when the load-more row is tapped.
        createViewModel().loadMissions()
    }

    override fun onEventCategorySelected(id: Int, eventName: String) {
        // Stores the id and the name, redraws the list with the new highlight, posts the selection
        // on RxBus and then dismisses the sheet.
        PrefShareUtil.setCurrentMissionEventId(id)
        eventCategoryAdapter.selectedEventId = id
        eventCategoryAdapter.notifyDataSetChanged()
        PrefShareUtil.setCurrentMissionEventName(eventName)
        RxBus.getInstance().post(EventCategoryEvent(id, eventName))
        dismiss()
    }
}
