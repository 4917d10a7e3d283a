/*
 * Feeds a RecyclerView with mission rows, a placeholder row when there are none, and an optional
 * trailing view-all row labelled with a total count. Callers append rows through addItems, set the
 * label count with setTotalCount and turn on the trailing row with showViewAll; clearItems empties
 * the list. getItemCount and getItemViewType both depend on items and viewAllShown, so changes to
 * either need a full refresh. Row and view-all taps go to a Callback that can be replaced at any
 * time, because holders read it only when tapped.
 */
package co.norrilin.android.v2.ui.points.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemEmptyListPointsBinding
import co.norrilin.android.databinding.ItemLearningViewAllBinding
import co.norrilin.android.databinding.V2ItemLearningBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel

class PointsMissionAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_VIEW_ALL = 3
    }

    private val items: ArrayList<ItemLearningViewModel> = arrayListOf()

    private var hasNext = false
    private var loading = false

    private var callback: Callback? = null

    /**
     * Shown as the view-all label; it is only read when that row is bound.
     */
    private var totalCount: Int = 0
    /**
     * Set by showViewAll and not reset by clearItems or addItems.
     */
    private var viewAllShown: Boolean = false

    override fun getItemCount(): Int {
        // For example, 4 items with viewAllShown give 5 rows, 4 items without it give 4, and no
        // items give 1 whatever the flag.
        return when {
            items.isNotEmpty() -> when {
                viewAllShown -> items.size + 1
                else -> items.size
            }
            else -> 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            !items.isEmpty() -> when {
                // The only index at or past items.size is the extra row added by getItemCount; for
                // example, with 4 items and 5 rows, position 4 is the view-all row.
                position >= items.size -> VIEW_TYPE_VIEW_ALL
                else -> VIEW_TYPE_NORMAL
            }
            loading -> VIEW_TYPE_LOADING
            hasNext -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_EMPTY
        }
    }

    fun setTotalCount(totalCount: Int) {
        // Does not notify, so the new count appears only when the view-all row is next bound, such
        // as after showViewAll or addItems.
        this.totalCount = totalCount
    }

    /**
     * Appends to the existing items, resets both flags and redraws every row.
     */
    fun addItems(data: ArrayList<ItemLearningViewModel>) {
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
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                V2ItemLearningBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { LearningItemViewHolder(it) }
            }
            VIEW_TYPE_LOADING -> {
                V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { LoadingViewHolder(it) }
            }
            VIEW_TYPE_VIEW_ALL -> {
                ItemLearningViewAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                    .let { ViewAllLearningViewHolder(it) }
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
            val title = "There is no mission"
            // Each bind builds a new view model with a fixed message.
            val viewModel = ItemEmptyListPointsViewModel(title)
            mBinding.setViewModel(viewModel)
        }
    }

    inner class LearningItemViewHolder(private val mBinding: V2ItemLearningBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            val item = items[position]
            mBinding.viewModel = item
            // The lambda captures this row's item but reads callback only when tapped; nothing
            // happens while callback is null.
            mBinding.rootView.setOnClickListener {
                callback?.onLearningClick(item.data)
            }
        }
    }

    inner class LoadingViewHolder(mBinding: V2ItemLoadingBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {

        }
    }

    inner class ViewAllLearningViewHolder(private val mBinding: ItemLearningViewAllBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            // The label comes from totalCount, not items.size; for example, 20 gives "+20" even
            // when only 4 rows are shown.
            val viewModel = ItemLearningViewAllViewModel(totalCount)

            mBinding.setViewModel(viewModel)
            mBinding.rootView.setOnClickListener {
                callback?.onViewAllClick()
            }
        }
    }

    fun showViewAll() {
        // Adds the trailing row. The full refresh is needed because both the row count and the
        // type of the last position change.
        this.viewAllShown = true
        notifyDataSetChanged()
    }

    interface Callback {
        fun onLearningClick(data: LearningDataModel)
        fun onViewAllClick()
    }

    fun getCallback(): Callback? {
        return callback
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * Unlike setCallback, this accepts null, so the listener can be detached. Like setCallback, it
     * refreshes no rows, which works because holders look up callback at tap time.
     */
    fun setCallbackSilently(callback: Callback?) {
        this.callback = callback
    }

}
