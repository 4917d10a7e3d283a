/*
 * Shows a searchable, paged list of groups and opens the value-selection screen for the group a
 * user taps. Loading goes through the view model, which returns each page through its callback to
 * setGroupItems. The last group id of a page becomes the cursor for the next page, which is
 * requested when the adapter's load-more trigger fires. Search text and the selected group id
 * arrive as StringEvent and IntegerEvent on the shared RxBus. A new query clears the list and
 * restarts from the first page, and a new id re-highlights the rows. The options given to
 * newInstance are forwarded to SelectValueV2Activity when a row is tapped.
 */
package co.norrilin.android.ui.selection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.norrilin.android.databinding.FragmentSelectGroupForRecognitionTargetBinding
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.event.StringEvent
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute
import co.norrilin.android.v2.ui.recognition.value.SelectValueV2Activity
import co.norrilin.android.viewmodel.SelectGroupForRecognitionTargetViewModel
import co.norrilin.culture.fsconnect.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SelectGroupForRecognitionTargetFragment : Fragment() {

    private var subscription: Disposable? = null
    /**
     * Paging cursor: null asks for the first page. It is set from the last group of each loaded
     * page.
     */
    private var lastGroupId: Int? = null
    /**
     * Kept so that load-more pages stay within the current search.
     */
    private var searchQuery: String? = null
    private lateinit var binding: FragmentSelectGroupForRecognitionTargetBinding
    private lateinit var adapter: SelectGroupForRecognitionTargetAdapter
    private lateinit var viewModel: SelectGroupForRecognitionTargetViewModel
    private var stringProvider: StringProvider? = null
    private var selectable = false
    private var multiSelect = false
    private var contextId: String? = null
    private var required = false
    private var predefinedAttribute: PredefinedAttribute? = null

    /**
     * Clearing first resets the cursor, so the request below asks for the first page. An empty or
     * null query is sent as null, which requests the list without a filter.
     */
    private fun searchGroups(query: String?) {
        clearGroupList()
        this.searchQuery = query
        if (!TextUtils.isEmpty(query)) {
            activity?.let { viewModel.loadGroups(it, query, null, true) }
        } else {
            activity?.let { viewModel.loadGroups(it, null, null, true) }
        }
    }

    private fun initSubscriptionBus() {
        // Disposing any earlier subscription keeps a repeated onCreateView from leaving two
        // listeners on the bus.
        subscription?.dispose()
        subscription = RxBus.getInstance()
                .asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            when (event) {
                                is StringEvent -> searchGroups(event.value)
                                is IntegerEvent -> {
                                    adapter.setSelectedGroupId(event.value)
                                    // Every row is rebound because the highlight is decided only
                                    // in onBindViewHolder, and the previously selected row must
                                    // lose it too.
                                    adapter.notifyItemRangeChanged(0, adapter.itemCount)
                                }
                            }
                        },
                        { it.printStackTrace() }
                )
    }

    private fun openGroupSelection(position: Int) {
        context?.let {
            // The item may be null, and its group fields then pass into GroupSelected as nulls.
            val groupItem = adapter.getItem(position)
            // contextId needs a non-null value from newInstance, since !! throws otherwise. No
            // employees are preselected, only the tapped group.
            activity?.startActivity(SelectValueV2Activity.createIntent(requireContext(), emptyArray<EmployeeSelected>(), GroupSelected(groupItem?.group?.id, groupItem?.group?.name, groupItem?.group?.coverUrl), selectable, multiSelect, contextId!!, required, predefinedAttribute))
        }
    }

    private fun reloadGroups() {
        // Reuses the stored query and cursor. The last argument is false here and true for the
        // first-page loads in searchGroups and onCreateView.
        activity?.let { viewModel.loadGroups(it, searchQuery, lastGroupId, false) }
    }

    private fun setGroupItems(groupItems: ArrayList<SelectGroupItem>) {
        // Example: a page whose last group has id 42 sets lastGroupId to 42 for the next
        // reloadGroups call, and an empty page resets it to null.
        lastGroupId = if (groupItems.isEmpty()) null else groupItems[groupItems.size - 1].group.id
        adapter.onLoadFinished()
        adapter.addItems(groupItems)
        // An empty page is the only case that marks the end; any non-empty page sets it back to
        // false.
        adapter.setReachedEnd(groupItems.isEmpty())
    }

    private fun clearGroupList() {
        lastGroupId = null
        // Adapter changes are posted to the UI thread, while the cursor above is reset at once.
        activity?.runOnUiThread {
            adapter.setItems(null)
            adapter.onLoadFinished()
            // Marks the end while the list is empty; setGroupItems clears this once a non-empty
            // page arrives.
            adapter.setReachedEnd(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_group_for_recognition_target, container, false)

        stringProvider = StringProvider.getInstance()

        adapter = SelectGroupForRecognitionTargetAdapter()
        viewModel = SelectGroupForRecognitionTargetViewModel(adapter)
        // Each loaded page comes back through this callback, which updates the cursor and the
        // adapter.
        viewModel.callback = { groupItems: ArrayList<SelectGroupItem> -> setGroupItems(groupItems) }
        viewModel.setSearchQuery(stringProvider?.getString("No result found here!"))
        viewModel.setStatusText(stringProvider?.getString("We search far and wide and couldn't find anythings matching your search."))
        binding.recyclerView.adapter = adapter

        adapter.setItemClickListener{ position -> openGroupSelection(position) }
        // Load-more pages continue from lastGroupId within the stored search query.
        adapter.attachLoadMore(binding.recyclerView, Runnable { reloadGroups() })
        setHasOptionsMenu(true)

        // Initial load, with no query and no cursor.
        activity?.let { viewModel.loadGroups(it, null, null, true) }
        binding.setViewModel(viewModel)

        // Subscribed only after the adapter is set, since bus events dereference the lateinit
        // adapter.
        initSubscriptionBus()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposed here rather than in onDestroyView, so the bus subscription lasts as long as the
        // fragment, even while its view is recreated.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
                contextId: String?,
                selectable: Boolean,
                multiSelect: Boolean,
                required: Boolean,
                predefinedAttribute: PredefinedAttribute?
        ): SelectGroupForRecognitionTargetFragment {
            // Options are stored as plain fields and read only when a row is tapped.
            val fragment = SelectGroupForRecognitionTargetFragment()
            fragment.contextId = contextId
            fragment.selectable = selectable
            fragment.multiSelect = multiSelect
            fragment.required = required
            fragment.predefinedAttribute = predefinedAttribute
            return fragment
        }
    }
}
