/*
 * Shows value rows followed by at most one status row, which is loading, empty or load-more. The
 * loading, failed and allLoaded flags are changed by addItems, restart and markAllLoaded, and
 * together they decide the row count and each row's type. Every change calls notifyDataSetChanged,
 * so all rows rebind. Row holders read highlightedId, selectedId and selectionMode only at bind
 * time, so after changing those the caller must trigger a rebind. Row clicks and load-more taps go
 * out through Callback.
 */
package co.norrilin.android.v2.ui.recognition.value.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyListSelectValueBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.databinding.V2ItemValueListBinding
import co.norrilin.android.ui.skill.ValueSelected
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.culture.fsconnect.R

class ListSelectValueAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private val items: MutableList<V2ItemValueListViewModel>
    private var listener: Callback? = null
    private var loading = false
    private var failed = false
    private var allLoaded = false
    /**
     * The row whose itemId equals this value gets the primary-color background and white text.
     */
    var highlightedId = 0
    /**
     * This is consulted only while selectionMode is true.
     */
    var selectedId: Int? = null
    var selectionMode = false

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    fun addItems(data: List<V2ItemValueListViewModel>) {
        items.addAll(data)
        loading = false
        failed = false
        refreshState()
    }

    fun clearItems() {
        items.clear()
        refreshState()
    }

    /**
     * Setting loading makes the empty list show the loading row instead of the empty row until
     * addItems or markAllLoaded.
     */
    fun restart() {
        clearItems()
        failed = false
        loading = true
        allLoaded = false
        refreshState()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * An unknown view type falls back to the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_LOADING -> LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_LOAD_MORE -> LoadMoreViewHolder(V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SELECTION_VALUE -> SelectValueItemViewHolder(V2ItemValueListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_EMPTY -> EmptyViewHolder(V2ItemEmptyListSelectValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(V2ItemEmptyListSelectValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun markAllLoaded() {
        loading = false
        failed = false
        allLoaded = true
        refreshState()
    }

    /**
     * For example, 5 items not all loaded gives 6 rows, the last being load-more. Once all are
     * loaded it gives 5. With no items there is always exactly one row.
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 1 else if (allLoaded) items.size else 1 + items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 5 items, position 5 is the load-more row and positions 0 to 4 are
        // value rows.
        return if (items.isEmpty()) if (loading) TYPE_LOADING else TYPE_EMPTY else if (position >= items.size) TYPE_LOAD_MORE else TYPE_SELECTION_VALUE
    }

    private fun refreshState() {
        notifyDataSetChanged()
    }

    inner class SelectValueItemViewHolder(private val binding: V2ItemValueListBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        override fun bindItem(position: Int) {
            val viewModel = items[position]
            val ctx = itemView.context
            binding.viewModel = viewModel
            binding.rootLayout.setOnClickListener(this)
            binding.executePendingBindings()

            // Holders are reused, so both branches set the background and text colors.
            if (highlightedId != binding.viewModel?.itemId?.get()) {
                val outValue = TypedValue()
                ctx.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.rootLayout.setBackgroundResource(outValue.resourceId)
                binding.valueFont.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                binding.labelView.setTextColor(ContextCompat.getColor(ctx, R.color.slate_gray))
            } else {
                // The color string comes from Prefs under "primaryColor" and falls back to the
                // app's primary_color resource.
                binding.rootLayout.setBackgroundColor(Color.parseColor(Prefs.getString("primaryColor", ctx.getString(R.string.primary_color))))
                binding.valueFont.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                binding.labelView.setTextColor(ContextCompat.getColor(ctx, R.color.white))
            }
            // Outside selection mode every row is marked unselected. Inside it, only the row whose
            // id equals selectedId is marked selected.
            binding.viewModel?.selected?.set(if (selectionMode) {
                val id = selectedId
                val otherId = binding.viewModel?.itemId?.get()
                id == otherId
            } else false)
        }

        override fun onClick(view: View) {
            binding.viewModel?.let {
                val valueSelected = ValueSelected()
                // The id is turned into a string through a template before it goes to the
                // listener.
                valueSelected.valueId = "${it.itemId.get()}"
                valueSelected.name = it.title.get()
                valueSelected.description = it.description.get()
                valueSelected.imageUrl = it.iconUrl.get()
                listener?.onValueSelected(valueSelected)
            }
        }

    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.setViewModel(viewModel)
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) : BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(failed)
            binding.viewModel = viewModel
        }

        override fun onLoadMore() {
            listener?.onLoadMore()
        }

    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyListSelectValueBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // A placeholder with fixed text, shown when there are no items and nothing is loading.
            val viewModel = ItemEmptyV2ViewModel(
                    "It's so empty here",
                    "It seems you don’t have any value yet")

            binding.setViewModel(viewModel)
        }
    }

    interface Callback {
        fun onLoadMore()
        fun onValueSelected(valueSelected: ValueSelected)
    }

    companion object {
        /**
         * TYPE_EMPTY is 0, and it also covers any type not listed here.
         */
        private const val TYPE_SELECTION_VALUE = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_LOAD_MORE = 3
        private const val TYPE_EMPTY = 0
    }

    init {
        // items is declared without an initializer and is assigned here.
        items = ArrayList()
    }
}
