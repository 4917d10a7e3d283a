/*
 * Shows colleague rows followed by at most one status row, which is a loading spinner, an empty
 * placeholder or a load-more footer. Three flags decide the row count and view types: loading,
 * loadMoreError and endOfList. They are changed only by addItems, resetState, showEndOfList and
 * showLoadMoreError, and each of these redraws the whole list. The inner view holders read the
 * items and flags by position. They pass row clicks and load-more requests to the Callback, and
 * these events are dropped if setCallback was never called.
 */
package co.norrilin.android.v2.ui.listcolleagues.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemColleagueBinding
import co.norrilin.android.databinding.V2ItemEmptyListColleagueBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class ListColleaguesAdapter: RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Adapter positions 0 to size-1 map straight to indices in this list, and any status row comes
     * after them.
     */
    private val items = ArrayList<ItemColleaguesViewModel>()

    private var callback: Callback? = null
    /**
     * Set to true only by resetState. It only has an effect while the list is empty, where it
     * picks the spinner row over the empty row.
     */
    private var loading: Boolean = false
    /**
     * When true, the load-more footer is bound with its loading flag set to false. When the list
     * is empty, the empty row is shown the same as with no error.
     */
    private var loadMoreError: Boolean = false
    /**
     * When true and the list is not empty, the trailing footer row is dropped from the count.
     */
    private var endOfList: Boolean = false

    /**
     * Appends rather than replaces. It clears the loading and error flags but leaves endOfList as
     * it was.
     */
    fun addItems(data: List<ItemColleaguesViewModel>) {
        items.addAll(data)
        loading = false
        loadMoreError = false
        notifyDataSetChanged()
    }

    /**
     * clearItems already redraws once. The second redraw here picks up the new flags, leaving a
     * single spinner row until data arrives.
     */
    fun resetState() {
        clearItems()
        loadMoreError = false
        loading = true
        endOfList = false
        notifyDataSetChanged()
    }

    fun showEndOfList() {
        loading = false
        loadMoreError = false
        endOfList = true
        notifyDataSetChanged()
    }

    /**
     * Leaves endOfList unchanged, so if the end was already reached there is no footer row to show
     * the error.
     */
    fun showLoadMoreError() {
        loading = false
        loadMoreError = true
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * With an empty list, the one row is LOADING if loading is set and EMPTY otherwise. With 3
     * items and endOfList false, positions 0 to 2 are colleague rows and position 3 is the
     * load-more footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            if (loading) {
                VIEW_TYPE_LOADING
            } else if (loadMoreError) {
                VIEW_TYPE_EMPTY
            } else {
                VIEW_TYPE_EMPTY
            }
        } else {
            if (position < items.size) {
                VIEW_TYPE_COLLEAGUE_ITEM
            } else {
                VIEW_TYPE_LOAD_MORE
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list always yields exactly one status row, even at the end of the list. For
        // example, 3 items give 3 rows when endOfList is set and 4 rows otherwise.
        return if (items.isEmpty()) 1 else if (endOfList) items.size else items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_EMPTY -> {
                EmptyViewHolder(V2ItemEmptyListColleagueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_LOAD_MORE -> {
                LoadMoreViewHolder(V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_COLLEAGUE_ITEM -> {
                ColleagueItemViewHolder(V2ItemColleagueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> EmptyViewHolder(V2ItemEmptyListColleagueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder takes what it needs from the adapter state for this position.
        holder.bindItem(position)
    }

    inner class ColleagueItemViewHolder(private val mBinding: V2ItemColleagueBinding): BaseViewHolder(mBinding.root), View.OnClickListener {
        override fun bindItem(position: Int) {
            // This is in range because the colleague type is only given to positions below
            // items.size.
            val item = items[position]
            mBinding.viewModel = item
            // The listener is set again on every bind because holders are recycled between rows.
            mBinding.container.setOnClickListener(this)
            mBinding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // The id is read from the bound view model at click time. If the id is null, no
            // callback is made.
            val id = mBinding.viewModel?.id?.get()
            id?.let { id ->
                callback?.onItemClick(id)
            }
        }

    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyListColleagueBinding): BaseViewHolder(mBinding.root), ItemEmptyListColleaguesViewModel.EmptyListColleaguesListener {

        override fun bindItem(position: Int) {
            // A new view model is created on each bind, with this holder as its listener.
            mBinding.setViewModel(ItemEmptyListColleaguesViewModel(this))
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding): BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            mBinding.viewModel = ItemLoadingViewModel()
        }
    }

    inner class LoadMoreViewHolder(private val mBinding: V2ItemLoadMoreBinding): BaseViewHolder(mBinding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            // The footer shows its spinner unless a load-more error is set. Because every state
            // change redraws the list, the footer is re-bound with the current flag.
            viewModel.loading.set(!loadMoreError)
            mBinding.viewModel = viewModel
        }

        override fun onLoadMore() {
            // Forwarded only if a callback has been set.
            callback?.onLoadMore()
        }
    }

    interface Callback {
        fun onLoadMore()
        fun onItemClick(userId: Int)
    }

    /**
     * View type ids; each constant must stay distinct so getItemViewType and onCreateViewHolder
     * agree.
     */
    companion object {
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_COLLEAGUE_ITEM = 1
        const val VIEW_TYPE_LOAD_MORE = 3
        const val VIEW_TYPE_EMPTY = 0
    }
}
