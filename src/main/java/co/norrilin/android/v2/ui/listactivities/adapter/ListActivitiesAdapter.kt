/*
 * A RecyclerView adapter for activity items. It adds a trailing load-more row, or shows a single
 * placeholder row when there are no items. getItemCount and getItemViewType derive the rows from
 * items plus the loading, loadError and endReached flags, and every state change calls
 * notifyDataSetChanged to redraw them. Item clicks and load-more taps are forwarded to the
 * Callback given to setCallback.
 */
package co.norrilin.android.v2.ui.listactivities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemActivityBinding
import co.norrilin.android.databinding.V2ItemEmptyListActivitiesBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class ListActivitiesAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val items: MutableList<ItemActivityViewModel> = ArrayList()

    private var callback: Callback? = null

    private var loading = false

    private var loadError = false

    private var endReached = false

    /**
     * Returns to an empty list in the loading state. The single row then shows the loading view
     * until addItems, setLoadError or setEndReached runs.
     */
    fun reset() {
        clearItems()
        loadError = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
        // Empty list
            0 -> {
                val emptyListCompanyBinding = V2ItemEmptyListActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(emptyListCompanyBinding)
            }
        // Activity item
            1 -> {
                val itemCompanyBinding = V2ItemActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CompanyItemViewHolder(itemCompanyBinding)
            }
        // Loading
            2 -> {
                val loadingBinding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadingViewHolder(loadingBinding)
            }
        // Load more
            3 -> {
                val loadMoreBinding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadMoreViewHolder(loadMoreBinding)
            }
        }
        // Any view type other than 0 to 3 falls back to the empty view.
        val emptyListCompanyBinding = V2ItemEmptyListActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(emptyListCompanyBinding)
    }

    /**
     * With items present, the load-more row rebinds with its spinner off. With no items, the
     * single row becomes the empty view.
     */
    fun setLoadError() {
        loading = false
        loadError = true
        notifyDataSetChanged()
    }

    fun setEndReached() {
        loading = false
        loadError = false
        endReached = true
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * For example, 10 items give 11 rows before setEndReached and 10 rows after it. An empty list
     * always gives one row.
     */
    override fun getItemCount(): Int {
        if (items.isNotEmpty()) {
            return if (endReached) {
                items.size
            } else {
                items.size + 1
            }
        } else {
            return 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (items.isNotEmpty()) {
            // The position equal to items.size is the footer row, which exists only while
            // endReached is false.
            if (position < items.size) {
                return 1
            } else {
                // Load more
                return 3
            }
        } else {
            if (loading) {
                // Loading
                return 2
            } else if (loadError) {
                // A load error on an empty list still shows the empty view
            }
            return 0
        }
    }

    /**
     * Clears loading and loadError but not endReached, so the footer stays hidden after
     * setEndReached.
     */
    fun addItems(data: List<ItemActivityViewModel>) {
        this.items.addAll(data)
        this.loading = false
        loadError = false
        notifyDataSetChanged()
    }

    /**
     * Flags are left as they are, so the empty list shows the loading row if loading is still set
     * and the empty view otherwise.
     */
    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    interface Callback {

        fun onLoadMore()

        fun onItemClicked(activityId: Int, resType: String, resId: Int, resStatus: String?, seen: Boolean)
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyListActivitiesBinding) : BaseViewHolder(mBinding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {
        override fun bindItem(position: Int) {
            val model = ItemEmptyListActivitiesViewModel(this)
            mBinding.setViewModel(model)
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val model = ItemLoadingViewModel()
            mBinding.viewModel = model
        }
    }

    inner class LoadMoreViewHolder(private val mBinding: V2ItemLoadMoreBinding) : BaseViewHolder(mBinding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            val model = ItemLoadMoreViewModel(this)
            // The spinner shows unless the last load failed. notifyDataSetChanged from
            // setLoadError rebinds this row with the new state.
            model.loading.set(!loadError)
            mBinding.viewModel = model
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class CompanyItemViewHolder(private val mBinding: V2ItemActivityBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        override fun bindItem(position: Int) {
            // Only positions below items.size get view type 1, so this index stays in range.
            val model = items[position]
            mBinding.viewModel = model
            mBinding.container.setOnClickListener(this)
            mBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // The click fires only when id, resource type and resource id are set. resourceStatus
            // may be null. Afterwards seen is set to true locally, so the bound row updates
            // without a reload.
            if (mBinding.viewModel?.resourceType?.get() != null && mBinding.viewModel?.resourceId?.get() != null && mBinding.viewModel?.id?.get() != null && mBinding.viewModel?.seen?.get() != null) {
                callback?.onItemClicked(
                        mBinding.viewModel?.id?.get()!!,
                        mBinding.viewModel?.resourceType?.get()!!,
                        mBinding.viewModel?.resourceId?.get()!!,
                        mBinding.viewModel?.resourceStatus?.get(),
                        mBinding.viewModel?.seen?.get()!!
                )

                //update seen
                mBinding.viewModel?.seen?.set(true)
            }
        }
    }
}
