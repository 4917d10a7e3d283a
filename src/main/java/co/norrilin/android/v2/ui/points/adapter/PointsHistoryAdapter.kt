/*
 * Feeds a RecyclerView with learning-history rows and falls back to a single placeholder row when
 * there is no data. Callers append rows through addItems or empty the list through clearItems, and
 * both redraw the whole list. getItemViewType picks a view type from the item list and the loading
 * flag, and onCreateViewHolder inflates the matching binding. onBindViewHolder then passes the
 * position to the holder, whose bindItem reads the outer adapter's shared items list.
 */
package co.norrilin.android.v2.ui.points.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemEmptyListPointsBinding
import co.norrilin.android.databinding.ItemLearningHistoryBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel

class PointsHistoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * View type ids; EMPTY also serves as the fallback for any unknown type in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_LOADING = 2
    }

    /**
     * Row models in display order; the inner holders index into this list by adapter position.
     */
    private val items: ArrayList<ItemLearningHistoryViewModel> = arrayListOf()

    private var hasNext = false
    private var loading = false

    override fun getItemCount(): Int {
        // Reports at least one row so the placeholder appears when items is empty; for example, 0
        // items give 1 row and 5 items give 5.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // With items present, every position is a normal row. With none, the single row is a
        // loading row while loading is set and the empty row otherwise.
        return when {
            !items.isEmpty() -> VIEW_TYPE_NORMAL
            loading -> VIEW_TYPE_LOADING
            hasNext -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_EMPTY
        }
    }

    /**
     * Appends to the existing items rather than replacing them, resets both flags, then redraws
     * every row.
     */
    fun addItems(data: ArrayList<ItemLearningHistoryViewModel>) {
        this.items.addAll(data)
        hasNext = false
        loading = false
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        // Leaving items empty makes the adapter fall back to its single placeholder row.
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                ItemLearningHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let { LearningHistoryViewHolder(it) }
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
                ItemEmptyListPointsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { EmptyViewHolder(it) }
            }
            else -> {
                ItemEmptyListPointsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { EmptyViewHolder(it) }
            }
        }
    }

    inner class EmptyViewHolder(private val mBinding: ItemEmptyListPointsBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            StringProvider.getInstance()
            val title = "You haven\u2019t completed any mission"
            // Builds a fresh view model with a fixed message on every bind.
            val viewModel = ItemEmptyListPointsViewModel(title)
            mBinding.setViewModel(viewModel)
        }
    }

    inner class LearningHistoryViewHolder(private val mBinding: ItemLearningHistoryBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            // The position maps straight into items, which holds because this holder type is only
            // created while items is non-empty. executePendingBindings applies the data before the
            // row is laid out.
            mBinding.setViewModel(items[position])
            mBinding.executePendingBindings()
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
