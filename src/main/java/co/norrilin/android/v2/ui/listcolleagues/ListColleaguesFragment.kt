/*
 * Shows a searchable, paged list of colleagues and connects the view to the injected
 * ListColleaguesViewModel and ListColleaguesAdapter. In onCreate the fragment registers itself as
 * the view model's navigator and as the adapter's callback. In onViewCreated it sets up the
 * RecyclerView, observes colleaguesLiveData, shows the initial list and starts a refresh. Pages
 * arrive through the LiveData and are appended to the view model's items, while navigator calls
 * put the adapter into its error, end-of-list or reset state.
 */
package co.norrilin.android.v2.ui.listcolleagues

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentColleaguesBinding
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel
import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter
import co.norrilin.culture.fsconnect.R
import kotlinx.android.synthetic.main.v2_fragment_colleagues.*
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ListColleaguesFragment: BaseFragment<V2FragmentColleaguesBinding, ListColleaguesViewModel>(),
    ListColleaguesNavigator,
    ListColleaguesAdapter.Callback {

    companion object {
        fun newInstance(): ListColleaguesFragment {
            return ListColleaguesFragment()
        }
    }

    @Inject
    lateinit var viewModel: ListColleaguesViewModel

    @Inject
    lateinit var listColleaguesAdapter: ListColleaguesAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Debounce timer for the search field. It is replaced on each text change and cancelled in
     * onDestroyView.
     */
    private var timer: Timer? = null

    /**
     * Set by the host through setCallback. While it is null, item clicks are dropped.
     */
    private var callback: Callback? = null

    private fun setupRecyclerView() {
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        getBinding()?.recyclerView?.layoutManager = linearLayoutManager
        getBinding()?.recyclerView?.itemAnimator = DefaultItemAnimator()
        val itemDecoration = DividerItemDecoration(
            getBinding()?.recyclerView?.context,
            linearLayoutManager.orientation
        )
        getBinding()?.recyclerView?.addItemDecoration(itemDecoration)
        getBinding()?.recyclerView?.adapter = listColleaguesAdapter
        // Reaching the bottom can fire this many times. loadNextPage ignores calls while a request
        // is in flight or after the last page.
        getBinding()?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // load the next page once the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun observeColleagues() {
        viewModel.colleaguesLiveData.observe(viewLifecycleOwner, object :
            Observer<List<ItemColleaguesViewModel>?> {
            override fun onChanged(colleagues: List<ItemColleaguesViewModel>?) {
                if (colleagues != null) {
                    // Appends rather than replaces. The view model clears items itself before
                    // posting a first page, so later pages stack after it.
                    viewModel.addItems(colleagues)
                }
            }
        })
    }

    override fun onLoadError() {
        listColleaguesAdapter.showLoadMoreError()
    }

    override val bindingVariable: Int
        // data binding variable id of the view model
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_colleagues

    override fun createViewModel(): ListColleaguesViewModel {
        return viewModel
    }

    /**
     * Only one listener is kept, so a second call replaces the first.
     */
    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun onEndOfList() {
        listColleaguesAdapter.showEndOfList()
    }

    fun reloadColleagues() {
        viewModel.refresh()
    }

    interface Callback {

        fun onItemSelected(position: Int)

    }

    override fun onItemClick(position: Int) {
        if (callback != null) {
            callback!!.onItemSelected(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        listColleaguesAdapter.setCallback(this)
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        // Cancels a pending search so its task cannot call reloadColleagues after the view is
        // gone.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeColleagues()
        // Shows the locally provided list at once. The refresh below replaces it with the first
        // network page if that page has data.
        viewModel.loadInitialColleagues()
        reloadColleagues()

        // Each text change restarts the delay, so only a pause of one second after the last change
        // triggers a reload.
        etSearchColleague.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // restart the search one second after the last change
                timer?.cancel()
                // Timer runs its task on a background thread, hence the switch to the UI thread
                // below. A null activity skips the reload.
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread(object : Runnable {
                            override fun run() {
                                reloadColleagues()
                            }
                        })
                    }
                }, 1000)
            }
        })
    }

    override fun onRefreshStarted() {
        // Only refreshes not started by a swipe reach here; the adapter's state is reset before
        // the list restarts from page one.
        listColleaguesAdapter.resetState()
    }

}
