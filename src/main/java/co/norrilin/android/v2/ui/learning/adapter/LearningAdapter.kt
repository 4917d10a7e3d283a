/*
 * Feeds a RecyclerView with learning rows plus one extra row, which is an empty message, a loading
 * indicator or a load-more footer. Callers push state through addItems, showLoadingMore,
 * showEndOfList and showEmptyState; each updates the flags and redraws the whole list.
 * getItemCount and getItemViewType read those flags and the list size to decide what sits at each
 * position. The inner view holders forward clicks and load-more requests to the Callback given to
 * setCallback.
 */
package co.norrilin.android.v2.ui.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLearningBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel

class LearningAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Null until setCallback is called; clicks and load-more requests are dropped while it is
     * unset.
     */
    private var listener: Callback? = null

    private val items = mutableListOf<ItemLearningViewModel>()
    private var loadingMore = false
    private var endReached = false
    private var emptyState = false

    /**
     * Only the empty row reads this: "running" picks the active-plan message, and any other value,
     * null included, picks the past-plan one.
     */
    var learningState: String? = "running"

    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View types are 0 for the empty message, 1 for a learning item, 2 for loading and 3 for
        // the load-more footer; unknown types fall back to the empty message.
        return when (viewType) {
            0 -> {
                val binding =
                    V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            1 -> {
                val binding =
                    V2ItemLearningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LearningItemViewHolder(binding)
            }
            2 -> {
                val binding =
                    V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            3 -> {
                val binding =
                    V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(binding)
            }
            else -> {
                val binding =
                    V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With no items there is a single row, of type 2 when emptyState is set and type 0
        // otherwise. With items, positions at or past the list size are the footer, e.g. 5 items
        // with no end reached give 6 rows, and position 5 is type 3.
        return when {
            items.isEmpty() -> {
                when {
                    emptyState -> 2
                    loadingMore -> 0
                    else -> 0
                }
            }
            position >= items.size -> 3
            else -> 1
        }
    }

    override fun getItemCount(): Int {
        // The footer row is counted only while endReached is false.
        return if (!items.isEmpty()) {
            if (endReached) items.size else 1 + items.size
        }
        else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun addItems(data: ArrayList<ItemLearningViewModel>) {
        // Items are appended, never replaced, and endReached is left as it is, so once the end is
        // shown the footer stays hidden until showEmptyState clears it.
        items.addAll(data)
        loadingMore = false
        emptyState = false
        notifyDataSetChanged()
    }

    fun showLoadingMore() {
        emptyState = false
        loadingMore = true
        notifyDataSetChanged()
    }

    fun showEndOfList() {
        emptyState = false
        loadingMore = false
        endReached = true
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        emptyState = true
        loadingMore = false
        endReached = false
        notifyDataSetChanged()
    }

    interface Callback {

        fun onLoadMore()

        fun onItemClick(item: LearningDataModel)
    }

    inner class LearningItemViewHolder(private val binding: V2ItemLearningBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.setViewModel(items[position])

            // The listener reads items at the position captured on the last bind, so it acts on
            // whatever item sits at that index when tapped.
            binding.container.setOnClickListener {
                items[position].let { model ->
                    listener?.let {
                        it.onItemClick(model.data)
                    }
                }
            }
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
        BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            // A fresh view model is made on every bind, with this holder as its load-more listener
            // and its loading flag copied from loadingMore.
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(loadingMore)
            binding.setViewModel(viewModel)
        }

        override fun onLoadMore() {
            listener?.let { it.onLoadMore() }
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding): BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val text =
                StringProvider.getInstance().getString(
                    if (learningState == "running") "There is no active learning plan"
                    else "There is no past learning plan"
                )
            val subtitle = StringProvider.getInstance().getString("You can initiate yours first while we are still planning on it")
            val viewModel = ItemEmptyV2ViewModel(text, subtitle)
            binding.setViewModel(viewModel)
        }

    }

    inner class LoadingViewHolder(binding: V2ItemLoadingBinding): BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // nothing to do here
        }
    }
}
