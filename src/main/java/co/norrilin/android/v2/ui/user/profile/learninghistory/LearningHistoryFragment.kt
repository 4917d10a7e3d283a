/*
 * Shows a user's learning history as a paged list. The user id travels in the fragment arguments
 * and is handed to the view model in onCreate. On view creation the fragment wires the adapter,
 * observes loaded pages, requests the first page and adds a scroll listener that asks for more at
 * the bottom. Navigator callbacks from the view model switch the adapter's footer to an
 * end-of-list or empty state.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.BR
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter
import co.norrilin.culture.fsconnect.R
import co.norrilin.android.databinding.FragmentLearningHistoryBinding

class LearningHistoryFragment : BaseFragment<FragmentLearningHistoryBinding, LearningHistoryViewModel>(),
        LearningHistoryNavigator, LearningHistoryAdapter.Callback {

    /**
     * createViewModel returns this field as is, so reading it before it is assigned throws.
     */
    lateinit var viewModel: LearningHistoryViewModel
    lateinit var learningHistoryAdapter: LearningHistoryAdapter

    companion object {

        fun newInstance(userId: Int) = LearningHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt("user_id", userId)
            }
        }
    }

    override fun createViewModel(): LearningHistoryViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)
        // A missing argument gives -1, which is also the view model's default.
        viewModel.userId = arguments?.getInt("user_id") ?: -1

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeItems()
        viewModel.loadNextPage()
        setupScrollListener()
    }

    private fun setupAdapter() {
        learningHistoryAdapter.setCallback(this)
        getBinding()?.recyclerView?.adapter = learningHistoryAdapter
        // The loading footer shows before the first request is sent.
        learningHistoryAdapter.showLoading()
    }

    private fun setupScrollListener() {
        getBinding()?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the bottom is reached. loadNextPage ignores
                // calls while a request is running or after the end, so repeated scroll events do
                // not stack requests.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    /**
     * Observe the viewModel items to add new items to the adapter
     */
    private fun observeItems() {
        // setValue runs this observer before the view model stores the new cursor. A null cursor
        // here therefore means the page that just arrived is the first page, for example after a
        // refresh, and the old rows are cleared.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { viewModels ->

            if (viewModel.olderThanCursor == null) {
                learningHistoryAdapter.clearItems()
            }

            viewModel.replaceItems(viewModels)
        })
    }

    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.fragment_learning_history

    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun onEndOfList() {
        learningHistoryAdapter.showEndOfList()
    }

    /**
     * A failed load shows the adapter's empty state.
     */
    override fun showError() {
        learningHistoryAdapter.showEmpty()
    }
}
