/*
 * Shows a conversation as a RecyclerView list in which each message is one row, laid out on the
 * right when outgoing and on the left otherwise. With no messages the list holds a single
 * placeholder row instead. That row is the loading row while loadingVisible is set, and the
 * empty-message row otherwise. Each method that changes items or the flags calls
 * notifyDataSetChanged, so the whole list is laid out again. The inner view holders read the
 * adapter's items and emptyMessage directly when they are bound.
 */
package co.norrilin.android.v2.ui.conversation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemConversationEmptyBinding
import co.norrilin.android.databinding.V2ItemConversationMessageLeftBinding
import co.norrilin.android.databinding.V2ItemConversationMessageRightBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel

class ConversationAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_MESSAGE_LEFT = 1
        private const val VIEW_TYPE_MESSAGE_RIGHT = 2
        private const val VIEW_TYPE_LOADING = 3
    }

    /**
     * Messages in display order; addItems appends, so a caller wanting a fresh list clears it
     * first with clearItems or resetState.
     */
    private val items: ArrayList<ItemConversationDataViewModel> = arrayListOf()

    /**
     * These two flags matter only while items is empty; addItems, showEmptyState, showLoading and
     * resetState set them so that at most one of them is true.
     */
    private var emptyVisible = false

    private var loadingVisible = false

    /**
     * Read only when the empty row is bound, so a new value appears after that row is bound again,
     * for example after showEmptyState.
     */
    var emptyMessage: String = ""

    /**
     * An empty list still reports one row so the placeholder has a position: 0 messages give 1
     * row, 5 messages give 5 rows.
     */
    override fun getItemCount()= if (items.isNotEmpty()) items.size else 1

    /**
     * With messages, position indexes items directly; with none, position is 0, loading wins over
     * empty, and with neither flag set the empty row is still chosen.
     */
    override fun getItemViewType(position: Int) = when {
        items.isNotEmpty() -> if (items[position].isOutgoing) VIEW_TYPE_MESSAGE_RIGHT else VIEW_TYPE_MESSAGE_LEFT
        items.isEmpty() && loadingVisible -> VIEW_TYPE_LOADING
        items.isEmpty() && emptyVisible -> VIEW_TYPE_EMPTY
        else -> VIEW_TYPE_EMPTY
    }

    fun addItems(data: List<ItemConversationDataViewModel>) {
        items.addAll(data)
        emptyVisible = false
        loadingVisible = false
        notifyDataSetChanged()
    }

    /**
     * The flags are left untouched, so the single remaining row is the loading or empty row,
     * depending on which flag was last set.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun resetState() {
        loadingVisible = false
        emptyVisible = false
        // The flags are cleared first so that the notify inside clearItems renders the empty row
        // and not a leftover loading row.
        clearItems()
    }

    fun showEmptyState() {
        emptyVisible = true
        loadingVisible = false
        notifyDataSetChanged()
    }

    fun showLoading() {
        emptyVisible = false
        loadingVisible = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        VIEW_TYPE_EMPTY -> {
            val binding = V2ItemConversationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
        VIEW_TYPE_LOADING -> {
            val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
        VIEW_TYPE_MESSAGE_RIGHT -> {
            val binding = V2ItemConversationMessageRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RightConversationItemViewHolder(binding)
        }
        VIEW_TYPE_MESSAGE_LEFT -> {
            val binding = V2ItemConversationMessageLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LeftConversationItemViewHolder(binding)
        }
        else -> {
            // Unknown view types fall back to the empty state
            val binding = V2ItemConversationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    /**
     * Holders fetch their own data by position, so a message holder relies on items still holding
     * that position when it is bound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class RightConversationItemViewHolder(private val mBinding: V2ItemConversationMessageRightBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            mBinding.executePendingBindings()
        }
    }

    inner class LeftConversationItemViewHolder(private val mBinding: V2ItemConversationMessageLeftBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            mBinding.executePendingBindings()
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            mBinding.viewModel = ItemLoadingViewModel()
        }
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemConversationEmptyBinding) :
            BaseViewHolder(mBinding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {
        override fun bindItem(position: Int) {
            // A fresh view model is built on each bind from the current emptyMessage.
            mBinding.viewModel = ItemEmptyV2ViewModel(emptyMessage)
        }
    }

}
