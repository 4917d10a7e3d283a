/*
 * Feeds a RecyclerView with group rows plus one status row: a loading row, an empty row, or a
 * load-more footer. The flags loading, failed and reachedEnd are set by addGroups and the show
 * methods. Each of these calls notifyDataSetChanged, so every row rebinds. getItemViewType picks a
 * row type from whether groups is empty and where the position falls. Group clicks and footer
 * load-more requests go to the one Callback set by setCallback, and are dropped while it is null.
 */
package co.norrilin.android.v2.ui.auth.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyListActivitiesBinding
import co.norrilin.android.databinding.V2ItemGroupBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel

class SelectGroupV2Adapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row models in display order; positions 0 until groups.size map directly to indices here.
     */
    private val groups = mutableListOf<ItemGroupV2ViewModel>()
    /**
     * Null until setCallback; every use is a safe call, so events before that are ignored.
     */
    private var callback: Callback? = null
    private var loading: Boolean = false
    /**
     * Only the footer reads this: bindItem sets its loading indicator to the opposite of failed.
     */
    private var failed: Boolean = false
    /**
     * Drops the footer row from the count; only showLoading resets it.
     */
    private var reachedEnd = false

    interface Callback {
        fun onLoadMore()
        fun onGroupClick(groupId: Int?, groupName: String?, groupType: String?)
    }

    /**
     * Appends one page and clears loading and failed; reachedEnd is untouched, so the footer stays
     * unless showNoMoreItems was called.
     */
    fun addGroups(data: List<ItemGroupV2ViewModel>) {
        groups.addAll(data)
        loading = false
        failed = false
        notifyDataSetChanged()
    }

    /**
     * Existing groups are kept; with 7 groups the count becomes 7, with no footer. With no groups
     * the single row becomes the empty row, since loading is false.
     */
    fun showNoMoreItems() {
        loading = false
        failed = false
        reachedEnd = true
        this.notifyDataSetChanged()
    }

    /**
     * Empties the list first so the only row is the loading row; clearGroups already notifies, so
     * this notifies twice.
     */
    fun showLoading() {
        clearGroups()
        loading = true
        failed = false
        reachedEnd = false
        notifyDataSetChanged()
    }

    /**
     * Leaves the flags as they are; with loading false and no groups, the single row shows as
     * empty.
     */
    fun clearGroups() {
        groups.clear()
        notifyDataSetChanged()
    }

    /**
     * Groups are kept and the footer rebinds with its loading indicator off; with no groups the
     * single row is the empty row.
     */
    fun showError() {
        loading = false
        failed = true
        this.notifyDataSetChanged()
    }

    fun setCallback(listener: SelectGroupV2Adapter.Callback) {
        callback = listener
    }

    // One extra row for the load-more footer until the end of the list is reached
    override fun getItemCount(): Int =
            if (groups.isNotEmpty()) (if (reachedEnd) groups.size else groups.size + 1) else 1

    /**
     * Example: 3 groups, end not reached, gives a count of 4; positions 0 to 2 are normal and 3 is
     * load more. With no groups the count is 1, and position 0 picks loading or empty.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            groups.isEmpty() -> if (loading) VIEW_TYPE_LOADING else VIEW_TYPE_EMPTY
            position < groups.size -> VIEW_TYPE_NORMAL
            else -> VIEW_TYPE_LOAD_MORE
        }
    }

    /**
     * The else branch covers VIEW_TYPE_EMPTY and any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = V2ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemGroupViewHolder(binding)
            }
            VIEW_TYPE_LOAD_MORE -> {
                val binding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyListActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent,
                        false)
                EmptyViewHolder(binding)

            }
        }
    }

    /**
     * Each holder reads adapter state itself inside bindItem.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * These values only need to be distinct keys shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_LOAD_MORE = 3
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_EMPTY = 0
    }

    /**
     * Inner class so it can reach the adapter's callback and failed flag.
     */
    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
            BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun onLoadMore() {
            callback?.onLoadMore()
        }

        override fun bindItem(position: Int) {
            // A new view model on every bind, so the footer only reflects a change in failed after
            // a notify.
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(!failed)
            binding.viewModel = viewModel
        }
    }

    inner class ItemGroupViewHolder(private val binding: V2ItemGroupBinding) : BaseViewHolder(
            binding.root), View.OnClickListener {


        /**
         * Indexing is in range because the normal type is only returned for position <
         * groups.size.
         */
        override fun bindItem(position: Int) {
            val model = groups[position]

            binding.viewModel = model


            // Reattached on every bind; onClick reads the currently bound model, so a recycled
            // holder reports its new group.
            binding.rootLayout.setOnClickListener(this)

            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            callback?.run {
                // The location field carries the group type, since mapToItems in the view model
                // stores groupType there; any value is null if the model field is unset.
                onGroupClick(binding.viewModel?.groupId?.get(), binding.viewModel?.name?.get(), binding.viewModel?.location?.get())
            }
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyListActivitiesBinding) : BaseViewHolder(
            binding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {

        /**
         * Builds a new empty-state model on each bind, with this holder as its listener.
         */
        override fun bindItem(position: Int) = binding.run {
            val viewModel = ItemEmptyListActivitiesViewModel(this@EmptyViewHolder)
            setViewModel(viewModel)
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {

        /**
         * Binds a new loading model that has no listener.
         */
        override fun bindItem(position: Int) = binding.run {
            val viewModel = ItemLoadingViewModel()
            setViewModel(viewModel)
        }
    }
}
