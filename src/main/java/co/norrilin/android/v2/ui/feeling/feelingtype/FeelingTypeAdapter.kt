/*
 * Feeds a RecyclerView with feeling-type rows. When there are no items it shows a single
 * placeholder row, and while more pages may follow it adds a trailing load-more row. The owner
 * sets three flags (loading, loadingMore and endReached) through resetToLoading, startLoadingMore,
 * addItems and showEndOfList, and each of these calls redraws the whole list. getItemCount and
 * getItemViewType read the items and flags to pick each row's kind, onCreateViewHolder inflates
 * the matching binding, and each holder's bindItem fills it. Row taps and load-more requests go
 * back to the owner through the Callback given to setCallback.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemFeelingTypeBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.util.ViewUtils

class FeelingTypeAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * onItemClicked receives the view model currently set on the tapped row's binding, and
     * onLoadMore is forwarded from the load-more row.
     */
    interface Callback {
        fun onItemClicked(item: ItemFeelingTypeViewModel?)
        fun onLoadMore()
    }

    /**
     * Set only by resetToLoading. While the list is empty, it chooses the loading row instead of
     * the empty row.
     */
    private var loading = false
    /**
     * Handed to the load-more row's view model as its loading flag each time that row binds.
     */
    private var loadingMore = false
    /**
     * Once set, getItemCount drops the trailing load-more row, and only resetToLoading clears it
     * again.
     */
    private var endReached = false
    /**
     * Stays null until setCallback is called, so taps and load-more requests before that reach
     * nobody.
     */
    private var callback: Callback? = null

    private val items: MutableList<ItemFeelingTypeViewModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val loadingBinding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(loadingBinding)
            }
            VIEW_TYPE_MORE_LOADING -> {
                val loadingMoreBinding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(loadingMoreBinding)
            }
            VIEW_TYPE_ITEM -> {
                val itemBinding = V2ItemFeelingTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemFeelingTypeViewHolder(itemBinding)
            }
            VIEW_TYPE_EMPTY -> {
                val emptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyBinding)
            }
            else -> {
                val emptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder reads adapter state itself from the position, so no data is passed here.
        holder.bindItem(position)
    }

    fun startLoadingMore() {
        loading = false
        loadingMore = true
        // A full redraw is needed because the trailing row's look depends on loadingMore.
        notifyDataSetChanged()
    }

    fun showEndOfList() {
        loading = false
        loadingMore = false
        endReached = true
        notifyDataSetChanged()
    }

    fun resetToLoading() {
        // Clearing first makes getItemCount fall back to one row, which the loading flag below
        // turns into the loading row.
        clearItems()
        loadingMore = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * With 5 items and endReached false the count is 6, the extra position being the load-more
     * row. With endReached true it is 5, and with no items it is 1 for the placeholder.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            if (endReached) {
                items.size
            } else {
                items.size + 1
            }
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 items, positions 0 to 4 are rows and position 5 is the load-more row. With no
        // items, position 0 shows the loading row while loading is set and the empty row
        // otherwise.
        return if (items.isNotEmpty()) {
            if (position < items.size) {
                VIEW_TYPE_ITEM
            } else {
                VIEW_TYPE_MORE_LOADING
            }
        } else {
            if (loading) {
                VIEW_TYPE_LOADING
            } else if (loadingMore) {
                VIEW_TYPE_EMPTY
            } else {
                VIEW_TYPE_EMPTY
            }
        }
    }

    fun addItems(data: List<ItemFeelingTypeViewModel>) {
        // New rows are appended to the existing ones, so passing the same data twice duplicates
        // rows. endReached is left as it was.
        items.addAll(data)
        loading = false
        loadingMore = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ItemFeelingTypeViewHolder(private val mBinding: V2ItemFeelingTypeBinding)
        : BaseViewHolder(mBinding.root), View.OnClickListener {

        /**
         * Binds the view model at this position and builds the background from two strings derived
         * from its colorCode: the code itself (empty if null) and the code prefixed with AA.
         */
        override fun bindItem(position: Int) {
            val viewModel = items[position]
            mBinding.viewModel = viewModel
            mBinding.rootLayout.background = ViewUtils.createButtonBackground(viewModel.colorCode.orEmpty(), "AA${viewModel.colorCode}")
            mBinding.rootLayout.setOnClickListener(this@ItemFeelingTypeViewHolder)
            // Applies the bindings immediately, so a recycled row does not keep the previous
            // item's values until the next frame.
            mBinding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // Reports the view model set by the most recent bindItem on this holder.
            callback?.onItemClicked(mBinding.viewModel)
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            val loadingViewModel = ItemLoadingViewModel()
            mBinding.setViewModel(loadingViewModel)
        }
    }

    inner class LoadMoreViewHolder(private val mBinding: V2ItemLoadMoreBinding) : BaseViewHolder(mBinding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            // The holder acts as the view model's listener, so a load-more request from the row
            // reaches callback.onLoadMore.
            val itemLoadMoreViewModel = ItemLoadMoreViewModel(this)
            itemLoadMoreViewModel.loading.set(loadingMore)

            mBinding.viewModel = itemLoadMoreViewModel
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            val itemEmptyViewModel = ItemEmptyV2ViewModel()
            mBinding.setViewModel(itemEmptyViewModel)
        }
    }

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to differ.
     */
    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_MORE_LOADING = 3
    }
}
