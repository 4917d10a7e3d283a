/*
 * Shows a paged list of groups and turns a tapped group into the action chosen by the type in its
 * arguments. onViewCreated wires the list, observes the view model's group live data, reads the
 * type, sets the filter and refreshes, in that order. Fetched groups arrive through the live data
 * and are added to the view model's items. Reaching the list bottom resets the filter with the
 * last group id and loads again. The view model drives the adapter's loading, error and end states
 * through the navigator methods.
 */
package co.norrilin.android.v2.ui.group

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentSelectGroupBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Adapter
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Navigator
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.culture.fsconnect.R

import javax.inject.Inject

class SelectGroupV2Fragment : BaseFragment<V2FragmentSelectGroupBinding, SelectGroupV2ViewModel>(),
    SelectGroupV2Navigator, SelectGroupV2Adapter.Callback {

    @Inject
    internal lateinit var viewModel: SelectGroupV2ViewModel
    @Inject
    internal lateinit var selectGroupAdapter: SelectGroupV2Adapter
    /**
     * Null until onViewCreated reads the arguments, and stays null if the fragment has none.
     */
    private var groupType: Int? = null

    override fun createViewModel() = viewModel

    // data binding variable id of the view model
    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_select_group

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Must run after the view exists, since requireView throws otherwise; onViewCreated is its
     * caller here.
     */
    fun setupRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(co.norrilin.android.R.id.recycler)
        recyclerView.itemAnimator = DefaultItemAnimator()
        val dividerItemDecoration = DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = selectGroupAdapter
        // loads the next page once the list can no longer scroll down
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The filter is rebuilt from the type, the current keyword and the last group id
                // before loading. The check runs on every scroll state change, so several changes
                // at the bottom each trigger a load.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.setFilter(
                        this@SelectGroupV2Fragment.groupType,
                        viewModel.getKeyword(),
                        viewModel.getLastGroupId()
                    )
                    viewModel.loadGroups()
                }
            }
        })
    }

    /**
     * Loads with whatever filter is already set, unlike the scroll listener, which resets it
     * first.
     */
    override fun onLoadMore() {
        viewModel.loadGroups()
    }

    override fun showNoMoreGroups() {
        selectGroupAdapter.showNoMoreItems()
    }

    fun loadData() {
        viewModel.refresh()
    }

    override fun showLoadError() {
        selectGroupAdapter.showError()
    }

    override fun onGroupClick(groupId: Int?, groupName: String?, groupImageUrl: String?) {

        // Type 3 opens the group's detail screen, posts no event and does not call leaveScreen.
        if (groupType != null && groupType == 3) {
            startActivity(GroupDetailV2Activity.newIntent(requireActivity(), groupId, false, null))
            return
        }

        // Type 4 posts a repost event. Every other type, including -1 or null, posts a plain
        // selection event, and the picker then closes.
        if (groupType != null && groupType == 4) {
            RxBus.getInstance().post(SelectGroupRepostEvent(groupId, groupName, groupImageUrl))
        } else {
            RxBus.getInstance().post(SelectGroupEvent(groupId, groupName, groupImageUrl))
        }
        leaveScreen()
    }

    private fun observeGroups() {

        // Tied to viewLifecycleOwner, so the observer is dropped with the view. A recreated view
        // registers a new one, and null lists are ignored.
        viewModel.getGroupsLiveData().observe(viewLifecycleOwner, Observer { groupCellV2ViewModels ->
            if (groupCellV2ViewModels != null) {

                viewModel.addItems(groupCellV2ViewModels)

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The navigator and adapter callback are set here, before onViewCreated starts any load,
        // so replies from the view model reach this fragment.
        viewModel.setNavigator(this)
        selectGroupAdapter.setCallback(this)
        setHasOptionsMenu(true)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)


        setupRecyclerView()
        observeGroups()
        // Reads the key that newInstance writes. getInt returns 0 if a non-null bundle lacks the
        // key.
        groupType = if (arguments != null) arguments!!.getInt("select_group_type") else null
        // Type 1 starts with no more pages, while any other type or null starts with more. For
        // example, type 1 gives false and type 4 gives true.
        viewModel.setHasMore(groupType == null || groupType != 1)
        // Only the type is set at this point. The refresh below then runs with this filter.
        viewModel.setFilter(groupType)
        loadData()
    }

    /**
     * This only shows the adapter's loading state and starts no fetch.
     */
    override fun onReload() {
        selectGroupAdapter.showLoading()
    }

    companion object {

        /**
         * The type is stored in arguments under the key onViewCreated reads, so it survives
         * fragment recreation.
         */
        fun newInstance(type: Int): SelectGroupV2Fragment {
            val args = Bundle()
            args.putInt("select_group_type", type)
            val fragment = SelectGroupV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
