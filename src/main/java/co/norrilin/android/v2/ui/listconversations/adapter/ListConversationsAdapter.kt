/*
 * Shows conversation rows in a RecyclerView, or a single placeholder row when there are none. When
 * the list is empty, getItemCount reports one row and getItemViewType picks loading (2) or empty
 * (0) from the two flags. When rows exist, every position is a conversation (1). The state methods
 * set the flags and call notifyDataSetChanged so the placeholder is chosen again, and clicks on a
 * row are reported through the optional Callback.
 */
package co.norrilin.android.v2.ui.listconversations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemConversationBinding
import co.norrilin.android.databinding.V2ItemConversationEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel

class ListConversationsAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val conversationItems = ArrayList<ItemListConversationViewModel>()
    private var callback: Callback? = null
    private var showLoading = false
    private var showEmpty = false

    /**
     * Maps view types 1 and 2 to the row and loading holders. Any other type, including 0,
     * inflates the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> ConversationItemViewHolder(
                V2ItemConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            2 -> LoadingViewHolder(
                V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )

            else -> EmptyViewHolder(
                V2ItemConversationEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Clears both flags and the rows, so the placeholder becomes the empty view. clearItems
     * performs the notify.
     */
    fun resetState() {
        showLoading = false
        showEmpty = false
        clearItems()
    }

    fun showEmptyState() {
        showLoading = false
        showEmpty = true
        notifyDataSetChanged()
    }

    fun showLoadingState() {
        showLoading = true
        showEmpty = false
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * Example: no rows gives 1 so the placeholder can be drawn, and five rows gives 5.
     */
    override fun getItemCount(): Int {
        return if (conversationItems.isNotEmpty()) conversationItems.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        if (conversationItems.isEmpty()) {
            // showEmpty and the fallback branch both give 0, so whenever loading is off the empty
            // view shows.
            return when {
                showLoading -> 2
                showEmpty -> 0
                else -> 0
            }
        }
        return 1
    }

    /**
     * Appends rather than replaces, so a fresh list needs resetState or clearItems first. The
     * flags are cleared, but they only matter while the list is empty.
     */
    fun addItems(data: List<ItemListConversationViewModel>) {
        conversationItems.addAll(data)
        showEmpty = false
        showLoading = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        conversationItems.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class ConversationItemViewHolder(private val binding: V2ItemConversationBinding)
        : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            binding.viewModel = conversationItems[position]

            // The position captured at bind time indexes the list when the row is clicked.
            binding.rootLayout.setOnClickListener {
                if (callback != null) {
                    callback?.onConversationSelected(conversationItems[position].conversation)
                }
            }

            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemConversationEmptyBinding)
        : BaseViewHolder(binding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {

        override fun bindItem(position: Int) {
            val itemEmptyV2ViewModel = ItemEmptyV2ViewModel()
            binding.viewModel = itemEmptyV2ViewModel
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding)
        : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val itemLoadingViewModel = ItemLoadingViewModel()
            binding.viewModel = itemLoadingViewModel
        }
    }

    interface Callback {

        fun onConversationSelected(conversation: Conversation)
    }
}
