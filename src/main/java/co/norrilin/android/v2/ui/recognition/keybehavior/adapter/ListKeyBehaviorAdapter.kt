/*
 * Shows a paged list of key-behavior values in a RecyclerView. When the list is empty it shows one
 * placeholder row, and while more pages may exist it adds a load-more footer. Callers drive it
 * through startLoading, addItems and markEndReached, which set the shared loading, loadingMore and
 * endReached flags. getItemCount and getItemViewType read those flags and the item list to choose
 * which of four row kinds to show. Every holder is an inner class that reads adapter state, and
 * row clicks and footer requests go to the registered Callback.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyListSelectValueBinding
import co.norrilin.android.databinding.V2ItemKeyBehaviorBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.ui.skill.ValueSelected
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.culture.fsconnect.R

class ListKeyBehaviorAdapter: RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Receives user actions. The adapter calls it only once one has been registered with
     * setCallback; until then, clicks and load-more requests are dropped.
     */
    interface Callback {
        fun onLoadMore()
        fun onValueSelected(valueSelected: ValueSelected)
    }

    private var callback: Callback? = null
    private var items: MutableList<V2ItemKeyBehaviorListViewModel> = mutableListOf()
    private var loading = false
    private var loadingMore = false
    private var endReached = false
    /**
     * The value id drawn highlighted. With the default of 0, a row whose valueId is 0 counts as
     * selected.
     */
    private var selectedId = 0

    /**
     * The else branch covers VIEW_TYPE_EMPTY and any unknown type, so every type value gets a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when(viewType) {
        VIEW_TYPE_NORMAL -> {
            val binding = V2ItemKeyBehaviorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            KeyBehaviorItemViewHolder(binding)
        }
        VIEW_TYPE_LOADING -> {
            val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
        VIEW_TYPE_LOAD_MORE -> {
            val binding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadMoreViewHolder(binding)
        }
        else -> {
            val binding = V2ItemEmptyListSelectValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmptyViewHolder(binding)
        }
    }

    /**
     * Each holder reads what it needs from the adapter by position, so binding passes only the
     * index.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        // One extra row for the load-more footer until the end is reached
        return if(items.isNotEmpty()) {
            // With 5 items and more to come the count is 6, and position 5 is the footer; once
            // endReached is set it is 5. An empty list still yields one row, for the spinner or
            // the empty message.
            if(endReached) items.size
            else items.size + 1
        } else 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With no items, position 0 is the only row: a spinner while loading, otherwise the
            // empty message.
            !items.isNotEmpty() -> {
                when {
                    loading -> VIEW_TYPE_LOADING
                    loadingMore -> VIEW_TYPE_EMPTY
                    else -> VIEW_TYPE_EMPTY
                }
            }
            // Any position past the last item is the footer, which getItemCount adds only while
            // endReached is false.
            position >= items.size -> VIEW_TYPE_LOAD_MORE
            else -> VIEW_TYPE_NORMAL
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Drops the footer and clears both loading flags; the items stay as they are.
     */
    fun markEndReached() {
        loading = false
        loadingMore = false
        endReached = true
        notifyDataSetChanged()
    }

    /**
     * Resets for a fresh load. clearItems empties the list, loading turns the lone row into a
     * spinner, and clearing endReached lets the footer return once data arrives.
     */
    fun startLoading() {
        clearItems()
        loadingMore = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    /**
     * Only stores the id and issues no notify, so visible rows keep their colours until they are
     * rebound.
     */
    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }

    /**
     * Appends rather than replaces, so successive pages accumulate. endReached is left untouched
     * and the whole list is redrawn.
     */
    fun addItems(data: List<V2ItemKeyBehaviorListViewModel>) {
        items.addAll(data)
        loading = false
        loadingMore = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_LOAD_MORE = 3

    }

    /**
     * Shows fixed empty-list texts; the position is not used.
     */
    inner class EmptyViewHolder(private val binding: V2ItemEmptyListSelectValueBinding) : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val callbacks = ItemEmptyV2ViewModel(
                "It's so empty here",
                "It seems you don’t have any value yet"
            )
            binding.setViewModel(callbacks)
        }
    }

    inner class KeyBehaviorItemViewHolder(private val binding: V2ItemKeyBehaviorBinding) : BaseViewHolder(binding.root),
            View.OnClickListener {

        override fun bindItem(position: Int) {
            val item = items[position]
            val itemView = itemView.context
            binding.model = item
            binding.mRoot.setOnClickListener(this)
            // Applies the model's bindings now, so the colour changes below act on up-to-date
            // views.
            binding.executePendingBindings()

            // valueId is nullable, so a null id never matches. Both branches set the background
            // and both text colours, so a recycled holder never keeps a highlight from a row bound
            // earlier.
            if (selectedId == binding.model?.valueId?.get()) {
                // Uses the stored primaryColor preference, falling back to the app's primary_color
                // string. Color.parseColor throws IllegalArgumentException if the string is not a
                // valid colour.
                binding.mRoot.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", itemView.getString(
                        R.string.primary_color))))
                binding.mFont.setTextColor(ContextCompat.getColor(itemView, R.color.white))
                binding.mTitle.setTextColor(ContextCompat.getColor(itemView, R.color.white))
            } else {
                val outValue = TypedValue()
                // Resolves the theme's selectable background, so unselected rows get the standard
                // touch feedback back.
                itemView.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.mRoot.setBackgroundResource(outValue.resourceId)
                binding.mFont.setTextColor(ContextCompat.getColor(itemView, R.color.black))
                binding.mTitle.setTextColor(ContextCompat.getColor(itemView, R.color.slate_gray))
            }

        }

        override fun onClick(v: View?) {
            // Copies the bound row's fields into a ValueSelected, turning the Int id into a
            // string, and hands it to the callback if one is set.
            binding.model?.let {
                val valueSelected = ValueSelected().apply {
                    valueId = it.valueId.get().toString()
                    name = it.valueName.get()
                    description = it.valueDescription.get()
                }

                callback?.onValueSelected(valueSelected)
            }
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding)
        : BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        /**
         * Builds a fresh view model on each bind, copies loadingMore into its loading flag and
         * listens for its load-more request.
         */
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(loadingMore)
            binding.viewModel = viewModel
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.setViewModel(viewModel)
        }
    }
}
