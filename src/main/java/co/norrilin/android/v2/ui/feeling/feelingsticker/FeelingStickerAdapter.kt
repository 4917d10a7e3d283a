/*
 * Shows a grid of sticker item view models followed by one trailing load-more cell, or a single
 * empty cell when there are no items. Callers append pages with addItems, change paging state with
 * showLoading and showNoMoreItems, and wipe everything with reset. Each change calls
 * notifyDataSetChanged, so the whole list rebinds and the footer picks up the current flags.
 * Sticker taps and load-more requests leave through the Callback registered with setCallback.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemFeelingStickerBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class FeelingStickerAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Positions 0 to size-1 map straight into this list, and the sticker view holder reads it by
     * position.
     */
    private val items = mutableListOf<ItemFeelingStickerViewModel>()
    /**
     * Copied into each load-more view model when it binds; addItems, showNoMoreItems and reset
     * clear it.
     */
    private var loading = false
    /**
     * Once true, getItemCount drops the trailing footer cell, and only reset clears it again.
     */
    private var noMoreItems = false
    private var callback: Callback? = null

    /**
     * clearItems already notifies. The flags are then reset and notified again, so the footer
     * comes back for the next round of loading.
     */
    fun reset() {
        clearItems()
        loading = false
        noMoreItems = false
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            ITEM_TYPE -> ItemFeelingStickerViewHolder(V2ItemFeelingStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            LOADING_TYPE -> LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            LOAD_MORE_TYPE -> LoadMoreViewHolder(V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * With 8 items, positions 0-7 give ITEM_TYPE and position 8 gives LOAD_MORE_TYPE. With no
     * items, position 0 gives EMPTY_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) EMPTY_TYPE
        else if (position < items.size) ITEM_TYPE else LOAD_MORE_TYPE
    }

    /**
     * With 8 items and more pages: 9. With 8 items and noMoreItems set: 8. With no items: 1 (the
     * empty cell), whatever noMoreItems is.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) if (noMoreItems) items.size else items.size + 1 else 1
    }

    /**
     * Appends rather than replaces, so pages accumulate until clearItems or reset.
     */
    fun addItems(items: List<ItemFeelingStickerViewModel>) {
        this.items.addAll(items)
        loading = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    fun showLoading() {
        loading = true
        notifyDataSetChanged()
    }

    fun showNoMoreItems() {
        noMoreItems = true
        loading = false
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    inner class ItemFeelingStickerViewHolder(private val binding: V2ItemFeelingStickerBinding) :
            BaseViewHolder(binding.root), View.OnClickListener{

        /**
         * getItemViewType returns ITEM_TYPE only for positions below items.size, so this index is
         * in range.
         */
        override fun bindItem(position: Int) {
            val itemViewModel = items[position]
            binding.viewModel = itemViewModel
            // Set again on every bind because holders are recycled. onClick reads the binding's
            // current view model, so it reports the sticker bound now.
            binding.rootLayout.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Either value is null if the binding has no view model.
            callback?.onFeelingSelected(binding.viewModel?.pictureId,binding.viewModel?.imageUrl?.get())
        }

    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) :
            BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val loadingViewModel = ItemLoadingViewModel()
            binding.setViewModel(loadingViewModel)
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) :
            BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val emptyViewModel = ItemEmptyV2ViewModel()
            binding.setViewModel(emptyViewModel)
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
            BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        /**
         * A new view model is made on each bind and seeded with the adapter's loading flag at that
         * moment. A later showLoading reaches it only through the rebind that follows
         * notifyDataSetChanged.
         */
        override fun bindItem(position: Int) {
            val loadMoreViewModel = ItemLoadMoreViewModel(this)
            loadMoreViewModel.loading.set(loading)
            binding.viewModel = loadMoreViewModel
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    /**
     * Until setCallback is called, taps and load-more requests do nothing, because both calls go
     * through a null-safe callback.
     */
    interface Callback {
        fun onLoadMore()
        fun onFeelingSelected(pictureId:Int?,imageUrl:String?)
    }

    /**
     * onCreateViewHolder sends any id it does not match, including EMPTY_TYPE, to the empty
     * holder.
     */
    companion object {
        private const val EMPTY_TYPE = 0
        private const val ITEM_TYPE = 1
        private const val LOADING_TYPE = 2
        private const val LOAD_MORE_TYPE = 3
    }
}
