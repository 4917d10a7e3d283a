/*
 * Shows learning-history rows in a RecyclerView, with one status row alongside them. Three flags
 * (empty, loading, endReached) and the item list decide the row count and each row's view type.
 * onCreateViewHolder maps those types to holders, and each holder binds its own view model.
 * Callers drive the state through addItems, clearItems, showEmpty, showLoading and showEndOfList,
 * and each of these redraws the whole list. A load-more tap on the footer row is passed to the
 * registered Callback.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.ItemLearningHistoryBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class LearningHistoryAdapter: RecyclerView.Adapter<BaseViewHolder>() {

    private val items = mutableListOf<ItemLearningHistoryViewModel>()
    private var callback: Callback? = null
    private var empty = false
    private var loading = false
    private var endReached: Boolean = false

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Unknown types fall back to the empty row, the same as type 0.
        return when(viewType) {
            0 -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> LearningHistoryViewHolder(ItemLearningHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> LoadMoreViewHolder(V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * With items, a footer row is added until the end is reached: 3 items give 4 rows, or 3 once
     * showEndOfList has run. With no items there is always exactly one status row.
     */
    override fun getItemCount(): Int {
        return when {
            items.isNotEmpty() -> when {
                endReached -> items.size
                else -> items.size + 1
            }
            else ->  1
        }
    }

    // 0 = empty, 1 = history item, 2 = loading, 3 = load more
    override fun getItemViewType(position: Int): Int {
        // The footer's position equals items.size (3 with three items), so the check gives type 3.
        // With no items, the empty row shows whenever loading is false, whether or not empty is
        // set.
        return when {
            items.isNotEmpty() -> when {
                position >= items.size -> 3
                else -> 1
            }
            else -> when {
                loading -> 2
                empty -> 0
                else -> 0
            }
        }
    }

    /**
     * Appends without replacing and leaves endReached unchanged.
     */
    fun addItems(data: ArrayList<ItemLearningHistoryViewModel>) {
        items.addAll(data)
        empty = false
        loading = false
        notifyDataSetChanged()
    }

    /**
     * Leaves the flags untouched, so the single row shown afterwards still follows them.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun showEmpty() {
        loading = false
        empty = true
        notifyDataSetChanged()
    }

    /**
     * Clearing endReached brings the load-more footer back once items exist.
     */
    fun showLoading() {
        empty = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    fun showEndOfList() {
        loading = false
        empty = false
        endReached = true
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onLoadMore()
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding)
        : BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            // The row's loading state mirrors the adapter's loading flag.
            viewModel.loading.set(loading)
            binding.setViewModel(viewModel)
        }

        /**
         * With no callback registered, the tap is ignored.
         */
        override fun onLoadMore() {
            if (callback == null) {
                return
            }
            callback!!.onLoadMore()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding)
        : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val stringProvider = StringProvider.getInstance()
            val title = stringProvider.getString("You haven\u2019t completed any learning task")
            val description = stringProvider.getString("\"Every history starts with learning something and ends with making impact\"")
            val viewModel = ItemEmptyV2ViewModel(title, description)
            // The visibility argument is passed straight to the empty-state view model.
            viewModel.setVisibility(3)
            binding.setViewModel(viewModel)
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding)
        : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.setViewModel(viewModel)
        }
    }

    inner class LearningHistoryViewHolder(private val binding: ItemLearningHistoryBinding)
        : BaseViewHolder(binding.root){

        override fun bindItem(position: Int) {
            val viewModel = items[position]
            binding.setViewModel(viewModel)
            // Binds at once so the recycled row shows this item's values before it is drawn.
            binding.executePendingBindings()
        }
    }

}
