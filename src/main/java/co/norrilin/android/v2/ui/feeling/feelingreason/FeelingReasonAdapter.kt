/*
 * Drives the feeling-reason list from three pieces of state: the reasons list and the loading and
 * hasMore flags. The public mutators change that state and call notifyDataSetChanged.
 * getItemViewType maps each position to a row kind, onCreateViewHolder inflates the matching
 * holder, and each holder fills itself in bindItem. Once reasons exist, the list ends with an
 * extra "Other Reason" button; with none, it shows one loading or empty row. Taps and load-more
 * requests go to the Callback set through setCallback.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemFeelingReasonBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.culture.fsconnect.R

class FeelingReasonAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Null until setCallback is called; the safe calls silently drop taps made before that.
     */
    private var callback : Callback? = null

    private var loading = false
    private var hasMore = false
    private val reasons = mutableListOf<ItemFeelingReasonViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when(viewType) {
            ViewType.NORMAL -> {
                val binding = V2ItemFeelingReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemFeelingReasonViewHolder(binding)
            }
            ViewType.EMPTY_STATE -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            ViewType.LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadingViewHolder(binding)
            }
            ViewType.LOAD_MORE -> {
                val binding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LoadMoreViewHolder(binding)
            }
            // Reuses the reason item layout; the true flag makes the holder render and report the
            // "Other Reason" button.
            ViewType.OTHER_REASON -> {
                val binding = V2ItemFeelingReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemFeelingReasonViewHolder(binding, true)
            }
        }
        // Any view type not handled above falls back to an empty-state row.
        val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * With 3 reasons the count is 4; with none it is 1, the single loading or empty row.
     */
    override fun getItemCount(): Int {
        // +1 to show extra `Other Reason` button
        return if (reasons.isNotEmpty()) reasons.size + 1 else 1
    }

    override fun getItemViewType(position: Int): Int {
        when {
            // This is checked before loading, so a non-empty list never shows the loading row.
            // With 3 reasons, positions 0 to 2 are NORMAL and 3 is OTHER_REASON.
            reasons.isNotEmpty() -> {
                return if(position < reasons.size) {
                    ViewType.NORMAL
                } else {
                    ViewType.OTHER_REASON
                }
            }
            loading -> return ViewType.LOADING
        }
        return ViewType.EMPTY_STATE
    }

    /**
     * Leaves loading and hasMore untouched, so the next layout shows the loading row or the empty
     * row depending on the current flag.
     */
    fun clearReasons() {
        reasons.clear()
        notifyDataSetChanged()
    }

    fun addReasons(data: List<ItemFeelingReasonViewModel>) {
        // Appends rather than replaces and keeps duplicates; call clearReasons or showLoading
        // first to get a fresh list.
        reasons.addAll(data)
        loading = false
        hasMore = false
        notifyDataSetChanged()
    }

    fun showLoading() {
        // The list must be emptied first, because getItemViewType only returns LOADING while
        // reasons is empty.
        clearReasons()
        hasMore = false
        loading = true
        notifyDataSetChanged()
    }

    fun showLoadMore() {
        loading = false
        hasMore = true
        notifyDataSetChanged()
    }

    fun clearLoadingState() {
        loading = false
        hasMore = false
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    interface Callback {
        fun onLoadMore()
        fun onReasonSelected(isOtherReason: Boolean, reasonId: Int?, reasonTitle: String?)
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val emptyViewModel = ItemEmptyV2ViewModel()
            binding.setViewModel(emptyViewModel)
        }
    }

    /**
     * isOtherReason is fixed at construction, and RecyclerView recycles holders only within one
     * view type, so a holder keeps its role across binds.
     */
    inner class ItemFeelingReasonViewHolder(private val binding: V2ItemFeelingReasonBinding, private val isOtherReason: Boolean = false) : BaseViewHolder(binding.root), View.OnClickListener {

        override fun bindItem(position: Int) {
            if(!isOtherReason) {
                // position is a valid index here because NORMAL is returned only for positions
                // below reasons.size.
                val data = reasons[position]
                binding.viewModel = data
            }
            else {
                val data = ItemFeelingReasonViewModel()
                data.title.set(StringProvider.getInstance().getString("Other Reason"))
                binding.viewModel = data
                // This styling is set only here and never reset, which holds because OTHER_REASON
                // holders are not reused for NORMAL rows.
                binding.reasonButton.setBackgroundResource(R.drawable.shape_button_feeling_other_reason)
                binding.reasonButton.setTextColor(ContextCompat.getColor(binding.reasonButton.context, R.color.white))
            }
            binding.reasonButton.setOnClickListener(this)

            // Applies the new view model at once instead of at the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Values are read from the bound view model at tap time, so the report matches the row
            // currently shown.
            callback?.onReasonSelected(isOtherReason, binding.viewModel?.reasonId, binding.viewModel?.title?.get())
        }

    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val loadingViewModel = ItemLoadingViewModel()
            binding.setViewModel(loadingViewModel)
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) : BaseViewHolder(binding.root),
            ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            val loadMoreViewModel = ItemLoadMoreViewModel(this)
            // The spinner state copies hasMore as it was at bind time; later flag changes reach it
            // only through a notifyDataSetChanged rebind.
            loadMoreViewModel.loading.set(hasMore)
            binding.viewModel = loadMoreViewModel
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }

    }

    object ViewType {
        const val EMPTY_STATE = 0
        const val NORMAL = 1
        const val LOADING = 2
        const val LOAD_MORE = 3
        const val OTHER_REASON = 4
    }

}
