/*
 * RecyclerView adapter that shows leaderboard rows plus one extra position, which is a placeholder
 * when there are no rows and a footer otherwise. View types are plain ints: 0 empty, 1 leaderboard
 * row, 2 loading, 3 load more, 4 bottom spacer. The showLoading, showEmptyState, showEndOfList and
 * addItems calls set the flags that choose the placeholder or footer, and each one redraws the
 * whole list with notifyDataSetChanged. Row taps and load-more requests go to the Callback
 * registered through setListener.
 */
package co.norrilin.android.v2.ui.leaderboard.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemEmptySpace100dpBinding
import co.norrilin.android.databinding.ItemLeaderboardBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class LeaderboardItemAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val items = arrayListOf<ItemLeaderboardViewModel>()

    private var showEmpty = false

    private var endReached = false

    private var loading = false

    private var listener: Callback? = null

    override fun getItemCount(): Int {
        // There is always exactly one extra position: with 10 rows the count is 11 and position 10
        // is the footer, while with no rows the count is 1.
        return if (items.isEmpty()) 1 else items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With no rows the single position shows the spinner while loading and the empty view
            // otherwise; showEmpty gives 0 either way.
            items.isEmpty() -> {
                when {
                    loading -> 2
                    showEmpty -> 0
                    else -> 0
                }
            }
            position < items.size -> 1
            // The footer is the load-more row until showEndOfList sets endReached, then a spacer;
            // for example, with 10 rows and endReached false, position 10 gives type 3.
            position == items.size && !endReached -> 3
            else -> 4
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any type outside 0 to 4 falls back to the empty view.
        return when (viewType) {
            0 -> {
                val binding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
            1 -> {
                val binding = ItemLeaderboardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LeaderboardItemViewHolder(binding)
            }
            2 -> {
                val binding = V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(binding)
            }
            3 -> {
                val binding = V2ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadMoreViewHolder(binding)
            }
            4 -> {
                val binding = ItemEmptySpace100dpBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptySpaceLastElementViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    fun showLoading() {
        showEmpty = false
        loading = true
        // Clearing endReached here returns the footer to load-more when a reload starts.
        endReached = false
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        loading = false
        showEmpty = true
        notifyDataSetChanged()
    }

    fun showEndOfList() {
        loading = false
        showEmpty = false
        endReached = true
        notifyDataSetChanged()
    }

    /**
     * Rows are appended, not replaced, and endReached is left as it was, so the footer keeps its
     * current form.
     */
    fun addItems(data: ArrayList<ItemLeaderboardViewModel>) {
        items.addAll(data)
        showEmpty = false
        loading = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        // The flags are kept, so after clearing, the lone placeholder is a spinner only if loading
        // is still set.
        items.clear()
        notifyDataSetChanged()
    }

    interface Callback {

        fun onItemClick(userId: Int?)

        fun onLoadMore()
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemEmptyV2ViewModel()
            mBinding.setViewModel(viewModel)
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            mBinding.viewModel = viewModel
        }
    }

    inner class LoadMoreViewHolder(private val mBinding: V2ItemLoadMoreBinding) :
        BaseViewHolder(mBinding.root),
        ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            // The load-more row copies the adapter's loading flag when bound; every flag change
            // calls notifyDataSetChanged, so the row is rebound with the new value.
            viewModel.loading.set(this@LeaderboardItemAdapter.loading)
            mBinding.viewModel = viewModel
        }

        override fun onLoadMore() {
            // Does nothing until setListener has been called.
            listener?.onLoadMore()
        }
    }

    inner class LeaderboardItemViewHolder(private val mBinding: ItemLeaderboardBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {

        override fun onClick(view: View) {
            // Read from the bound view model, so the id can be null if nothing is bound yet, which
            // Callback accepts as Int?.
            val userId = mBinding.viewModel?.userId
            listener?.onItemClick(userId)
        }

        override fun bindItem(position: Int) {
            // Type 1 is only returned for position < items.size, so this index is in range.
            val viewModel = items[position]
            mBinding.viewModel = viewModel

            // The holder itself is the click listener and is set again on each bind, so a recycled
            // holder reports the row now bound to it.
            mBinding.rootLayout.setOnClickListener(this)

            // Bindings are applied at once so the recycled view does not briefly show the previous
            // row's data.
            mBinding.executePendingBindings()
        }
    }


    inner class EmptySpaceLastElementViewHolder (mBinding: ItemEmptySpace100dpBinding) :
        BaseViewHolder(mBinding.root) {

        /**
         * The spacer only adds space after the last row and has nothing to bind.
         */
        override fun bindItem(position: Int) {
        }

    }
}
