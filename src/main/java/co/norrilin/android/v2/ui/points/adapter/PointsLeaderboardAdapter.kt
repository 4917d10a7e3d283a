/*
 * Feeds a RecyclerView with leaderboard rows, shows a single placeholder row when there are none,
 * and forwards row taps to a registered Callback as a user id. addItems appends rows and
 * clearItems empties them, and both redraw the whole list. getItemViewType chooses the row kind
 * from the item list and the loading flag, and onCreateViewHolder inflates the matching binding.
 * Each inner holder's bindItem reads the adapter's shared items and callback.
 */
package co.norrilin.android.v2.ui.points.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemLeaderboardSmallBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel

class PointsLeaderboardAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_LOADING = 2
    }

    /**
     * Row models in display order, indexed by adapter position in LeaderboardItemViewHolder.
     */
    private val items: ArrayList<ItemLeaderboardViewModel> = arrayListOf()

    private var hasNext = false
    private var loading = false

    /**
     * Null until setCallback is called; taps before then are dropped.
     */
    private var callback: Callback? = null

    interface Callback {
        fun onItemClick(userId: Int)
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    override fun getItemCount(): Int {
        // At least one row: an empty list yields 1 row for the placeholder, and 8 entries yield 8.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only whether items is empty decides between normal rows and a placeholder. With no
        // items, the placeholder is a loading row while loading is set and the empty row
        // otherwise.
        return when {
            !items.isEmpty() -> VIEW_TYPE_NORMAL
            loading -> VIEW_TYPE_LOADING
            hasNext -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_EMPTY
        }
    }

    /**
     * Adds to the existing entries instead of replacing them, clears both flags and refreshes all
     * rows.
     */
    fun addItems(data: ArrayList<ItemLeaderboardViewModel>) {
        this.items.addAll(data)
        hasNext = false
        loading = false
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // VIEW_TYPE_EMPTY and any unexpected type both get the empty layout.
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                ItemLeaderboardSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { LeaderboardItemViewHolder(it) }
            }
            VIEW_TYPE_LOADING -> {
                V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { LoadingViewHolder(it) }
            }
            VIEW_TYPE_EMPTY -> {
                V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { EmptyViewHolder(it) }
            }
            else -> {
                V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { EmptyViewHolder(it) }
            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            // A new default empty view model is bound on every bind.
            val itemEmptyV2ViewModel = ItemEmptyV2ViewModel()
            mBinding.setViewModel(itemEmptyV2ViewModel)
        }
    }

    inner class LeaderboardItemViewHolder(private val mBinding: ItemLeaderboardSmallBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {

        /**
         * The holder itself is the click listener, so a recycled holder reports whichever row it
         * is bound to at tap time.
         */
        override fun bindItem(position: Int) {
            val item = items[position]
            mBinding.viewModel = item
            mBinding.rootLayout.setOnClickListener(this)
            mBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Reads the id from the currently bound view model; if none is bound, the tap is
            // ignored. The callback is looked up at tap time, so a listener set after binding
            // still receives the tap.
            val userId = mBinding.viewModel?.userId ?: return
            callback?.onItemClick(userId)
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            val mViewModel = ItemLoadingViewModel()
            mBinding.viewModel = mViewModel
        }
    }
}
