/*
 * Shows a page-loaded list of learning items for a state passed in the arguments. onViewCreated
 * stores the state in LearningViewModel, requests the first page and attaches the injected
 * adapter. It also observes learningData, so each result is copied into the view model's items.
 * Further pages load when the list hits bottom or the adapter asks for more, and the view model
 * reports the end or a failure back through the LearningNavigator methods, which update the
 * adapter footer.
 */
package co.norrilin.android.v2.ui.learning.item

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2FragmentLearningBinding
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity
import co.norrilin.culture.fsconnect.R

import javax.inject.Inject

class LearningFragment : BaseFragment<V2FragmentLearningBinding, LearningViewModel>(), LearningNavigator, LearningAdapter.Callback {

    // Data binding variable id
    override val bindingVariable: Int
        get() = BR.viewModel

    override val layoutId: Int
        get() = R.layout.v2_fragment_learning

    @Inject
    lateinit var viewModel: LearningViewModel

    @Inject
    lateinit var learningAdapter: LearningAdapter

    companion object {

        fun newInstance(state: String): LearningFragment {
            val fragment = LearningFragment()
            val args = Bundle()
            args.putString("extra_state", state)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(): LearningViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key yields "", so the first page is still requested with an empty state; only
        // null arguments skip this load.
        arguments?.getString("extra_state", "")?.let {
            viewModel.state.set(it)
            viewModel.loadNextPage()
        }

        requireView().findViewById<RecyclerView>(R.id.rvLearning).adapter = learningAdapter
        learningAdapter.setCallback(this)
        // Defaults to "running" here, unlike the "" default used for the view model state above.
        learningAdapter.learningState = arguments?.getString("extra_state", "running")

        setupRecyclerView()
        observeLearning()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvLearning).adapter = learningAdapter

        requireView().findViewById<RecyclerView>(R.id.rvLearning).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Load the next page once the list can't scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage()
                }
            }
        })

        learningAdapter.showEmptyState()
    }

    private fun observeLearning() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed; each
        // emission replaces items through setItems.
        viewModel.learningData.observe(viewLifecycleOwner, Observer {
            viewModel.setItems(it)
        })
    }

    override fun onItemClick(learningDataModel: LearningDataModel) {
        // Skips navigation only when arguments are null; a missing key still opens the detail
        // screen with "".
        val state = arguments?.getString("extra_state", "") ?: return
        LearningDetailActivity.start(activity as Context, learningDataModel, state)
    }

    /**
     * Goes through the same loading and reachedEnd guard as the scroll listener, so duplicate
     * triggers start at most one request.
     */
    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun onAllItemsLoaded() {
        learningAdapter.showEndOfList()
    }

    override fun onLoadFailed() {
        learningAdapter.showLoadingMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
