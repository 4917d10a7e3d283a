/*
 * RecyclerView adapter for a paged list of event categories that also shows loading, empty and
 * load-more rows. The flags loading and endReached, together with whether items is empty, decide
 * the row count and each row's view type. showLoading, showEmpty, showEndReached and appendItems
 * change those flags and redraw the whole list. A category tap, or a tap on the load-more row,
 * goes out through Callback. selectedEventId decides which category is bound as selected.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemEventCategoryBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel

class EventCategoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * With no items, this picks a loading row over an empty row; it also drives the spinner on the
     * load-more row.
     */
    private var loading = false
    private var emptyStateShown = false
    private var endReached = false
    private var callback: Callback? = null
    /**
     * Compared with each category id at bind time; the default of -1 highlights nothing unless
     * some id equals -1.
     */
    var selectedEventId = -1
    private val items = ArrayList<ItemEventCategoryViewModel>()
    /**
     * Drops all items and resets endReached, so the list shows a single loading row until items
     * are appended.
     */
    fun showLoading() {
        clearItems()
        emptyStateShown = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.bindItem(position)
    }

    // view types as returned by getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The numbers match getItemViewType; any other type falls through to the empty row.
        when (viewType) {
            2 -> {
                val loadingBinding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadingViewHolder(loadingBinding)
            }
            1 -> {
                val missionBinding = ItemEventCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemEventCategoryViewHolder(
                    missionBinding
                )
            }
            3 -> {
                val loadMoreBinding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadMoreViewHolder(loadMoreBinding)
            }
            else -> {
                val emptyBinding =
                    V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(emptyBinding)
            }
        }
    }

    /**
     * Leaves existing items in place. With items present, only the load-more row changes, because
     * its spinner is rebound as not loading.
     */
    fun showEmpty() {
        loading = false
        emptyStateShown = true
        notifyDataSetChanged()
    }

    /**
     * Removes the load-more row. With no items, the count stays 1 and that row becomes the empty
     * row, since loading is false.
     */
    fun showEndReached() {
        loading = false
        emptyStateShown = false
        endReached = true
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    override fun getItemCount(): Int {
        //list not empty -> return items size (with additional item for LOAD MORE)
        return if (items.isNotEmpty()) {
            if (endReached) {
                items.size
            } else {
                items.size + 1
            }
        } else 1 //empty state -> 1 item for loading or empty
    }

    // 0 = empty, 1 = event category, 2 = loading, 3 = load more
    override fun getItemViewType(position: Int): Int {
        // For example, with 10 items, positions 0 to 9 are type 1 and position 10 is type 3.
        return if (items.isEmpty()) {
            if (loading) 2 else 0
        } else {
            if (position < items.size) 1 else 3
        }
    }

    /**
     * Does not reset endReached, so after showEndReached, appended items still show no load-more
     * row until showLoading is called.
     */
    fun appendItems(data: ArrayList<ItemEventCategoryViewModel>) {
        items.addAll(data)
        emptyStateShown = false
        loading = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    interface Callback {
        fun onEventCategorySelected(id: Int, eventName: String)
        fun onLoadMore()
    }

    inner class ItemEventCategoryViewHolder(private val mBinding: ItemEventCategoryBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            // Builds a new view model on each bind so that the selected state follows the current
            // selectedEventId. A tap is reported only when both the id and the name are non-null.
            val mission = items[position].getMission()
            val viewModel =
                ItemEventCategoryViewModel(mission, selectedEventId == mission.id)
            viewModel.setClickListener(View.OnClickListener {
                mission.id?.let { missionId ->
                    mission.name?.let { missionName ->
                        callback?.onEventCategorySelected(missionId, missionName)
                    }
                }
            })
            mBinding.setViewModel(viewModel)

        }
    }

    inner class LoadingViewHolder(mBinding: V2ItemLoadingBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
        }
    }

    inner class LoadMoreViewHolder(private val mBinding: V2ItemLoadMoreBinding) :
        BaseViewHolder(mBinding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            // The loading state is copied at bind time, so a change shows only after the row is
            // rebound.
            viewModel.loading.set(loading)
            mBinding.viewModel = viewModel
        }

        /**
         * A tap on the load-more row is passed to the adapter's callback.
         */
        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class EmptyViewHolder(mBinding: V2ItemEmptyBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
        }
    }
}
