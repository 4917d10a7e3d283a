/*
 * Drives a RecyclerView of users that, besides the user rows, can show a single loading row, a
 * single empty row or a trailing load-more row. Three flags (loading, endReached, loadMoreVisible)
 * and the size of items decide both getItemCount and getItemViewType. Every mutator therefore
 * changes them and then calls notifyDataSetChanged to rebuild the whole list. Row clicks and
 * load-more requests leave the adapter only through the Callback given to setCallback, and until
 * one is set they are dropped.
 */
package co.norrilin.android.v2.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.databinding.V2ItemUserBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class ListUserAdapter: RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * User rows in display order; adapter position i maps straight to items[i].
     */
    private val items = ArrayList<ItemUserV2ViewModel>()
    private var loading = false
    private var endReached = false
    private var loadMoreVisible = false

    /**
     * Implemented by the host, here UsersDialog, to receive row clicks and load-more requests.
     */
    interface Callback {

        fun onUserClick(userId: Int)

        fun onLoadMore()
    }

    private var callback : ListUserAdapter.Callback? = null

    /**
     * View types are 0 for empty, 1 for user, 2 for loading and 3 for load-more; any other type
     * falls back to the empty row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val context = viewGroup.context
        return when(viewType) {
            0 -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return EmptyViewHolder(binding)
            }
            2 -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return LoadingViewHolder(binding)
            }
            3 -> {
                val binding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return LoadMoreViewHolder(binding)
            }
            1 -> {
                val binding = V2ItemUserBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return ItemUserViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(context), viewGroup, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    fun showEndOfList() {
        this.loading = false
        this.endReached = true
        notifyDataSetChanged()
    }

    /**
     * Starts a fresh load by dropping all rows, so the list shrinks to the single loading row
     * (type 2).
     */
    fun showLoading() {
        clearItems()
        loading = true
        endReached = false
        loadMoreVisible = false
        notifyDataSetChanged()
    }

    /**
     * When items are present, setting loadMoreVisible removes the extra trailing row that
     * getItemCount otherwise counts.
     */
    fun showLoadMore() {
        loading = false
        endReached = false
        loadMoreVisible = true
        notifyDataSetChanged()
    }

    fun setCallback(listener: ListUserAdapter.Callback) {
        this.callback = listener
    }

    /**
     * With no items there is exactly one placeholder row. Otherwise one trailing row is added
     * unless loadMoreVisible is set: 5 items give 6 rows, or 5 rows when loadMoreVisible is true.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            if (loadMoreVisible) {
                items.size
            } else {
                items.size + 1
            }
        } else 1
    }

    /**
     * An empty list shows the loading row while loading and the empty row otherwise, whether or
     * not endReached is set. In a non-empty list the position equal to items.size is the trailing
     * row, so position 5 with 5 items is type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            if (loading) {
                2
            } else if (endReached) {
                0
            } else {
                0
            }
        } else {
            if (position >= items.size) {
                3
            } else {
                1
            }
        }
    }

    /**
     * Appends a page and leaves loadMoreVisible as it was, so the trailing row keeps its current
     * state.
     */
    fun addItems(data: List<ItemUserV2ViewModel>) {
        this.items.addAll(data)
        loading = false
        endReached = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class ItemUserViewHolder (private val binding: V2ItemUserBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {
        /**
         * The click listener is attached again on every bind because recycled holders move between
         * rows; the user id is read from the bound view model, not from a position captured at
         * click time.
         */
        override fun bindItem(position: Int) {
            val viewModel = items[position]
            binding.also {
                it.viewModel = viewModel
                it.containerLayout.setOnClickListener(this)
            }
        }

        /**
         * A row whose view model has no userId produces no callback.
         */
        override fun onClick(v: View?) {
            binding.viewModel?.userId?.let { userId ->
                callback?.onUserClick(userId)
            }
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
        BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        /**
         * A new load-more view model is made on each bind with this holder as its listener, so its
         * request is forwarded to the adapter's callback.
         */
        override fun bindItem(position: Int) {
            binding.viewModel = ItemLoadMoreViewModel(this)
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = ItemLoadingViewModel()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = ItemEmptyV2ViewModel()
        }
    }

}
