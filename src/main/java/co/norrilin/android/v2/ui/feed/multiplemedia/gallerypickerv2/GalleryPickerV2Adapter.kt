/*
 * Shows gallery media in a grid and tracks which entries are picked. Pages of item view models
 * arrive through appendItems, which also picks a first item when nothing is selected. Taps in
 * GalleryPickerViewHolder update the shared selectedItem and selectedItems, report to the Callback
 * and redraw every cell. In single-select mode selectedItems holds one entry; in multi-select mode
 * its order gives each cell's number label, capped by maxSelection. Each bind rebuilds a cell's
 * flags from this shared state, so any change to it needs notifyDataSetChanged to show.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemGalleryPickerV2Binding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class GalleryPickerV2Adapter : RecyclerView.Adapter<BaseViewHolder>() {

    interface Callback {
        fun onItemSelected(item: ItemGalleryPickerV2ViewModel)
        fun onMaxSelectionReached()
    }

    private var listener: Callback? = null
    private var multiSelect: Boolean = false
    /**
     * The current item, shown through isCurrent; it is compared by reference, since the item class
     * does not override equals.
     */
    var selectedItem: ItemGalleryPickerV2ViewModel? = null
    /**
     * Limit on selectedItems in multi-select mode; it starts at 0, so the caller sets it before
     * multi-select taps can add items.
     */
    var maxSelection = 0
    /**
     * Picked items in tap order; a cell's label is its 1-based position here, e.g. with [A, B, C]
     * the cell for C shows "3".
     */
    val selectedItems: ArrayList<ItemGalleryPickerV2ViewModel> = arrayListOf()

    private val items = arrayListOf<ItemGalleryPickerV2ViewModel>()

    /**
     * Drops the shown items but keeps selectedItem and selectedItems.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemGalleryPickerV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryPickerViewHolder(binding)
    }

    override fun getItemViewType(position: Int) = 1
    /**
     * Leaving multi-select clears selectedItems but keeps selectedItem; afterClearData runs before
     * the redraw so the caller can sync its own state first.
     */
    fun updateMultiSelect(enabled: Boolean, afterClearData: () -> Unit) {
        multiSelect = enabled
        if (!multiSelect)
            selectedItems.clear()
        afterClearData()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    /**
     * Throws on an empty list, so callers check for emptiness first, as appendItems does; the pick
     * is appended without clearing older ones.
     */
    fun selectFirstItem(data: List<ItemGalleryPickerV2ViewModel>) {
        val firstItem = data[0]
        selectedItem = firstItem
        selectedItems.add(firstItem)
        listener?.onItemSelected(firstItem)
    }

    /**
     * Any non-empty call, later pages included, moves a lone single-select pick to the new page's
     * first item; in multi-select mode an existing selection is left alone.
     */
    fun appendItems(data: List<ItemGalleryPickerV2ViewModel>) {
        if (data.isNotEmpty()) {
            when {
                selectedItems.size == 0 -> { // nothing was selected - select first item
                    selectFirstItem(data)
                }
                selectedItems.size == 1 && !multiSelect -> { // something selected but in single select mode - remove last selected multimedia in favor of newly added latest multimedia
                    selectedItems.clear()
                    selectFirstItem(data)
                }
            }

            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    inner class GalleryPickerViewHolder(private val binding: ItemGalleryPickerV2Binding) : BaseViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View) {
            // Picks are matched by path, so another view model for the same file counts as already
            // picked.
            val matchingSelections = selectedItems.filter { it.path == binding.viewModel?.path }
            // The limit only blocks adding: tapping an already picked item to remove it still goes
            // through.
            if (multiSelect && selectedItems.size >= maxSelection && matchingSelections.isEmpty()) {
                listener?.onMaxSelectionReached()
            } else {
                selectedItem = binding.viewModel
                // The listener hears about the tapped item first; in the removal branch below it
                // hears again about the new current item.
                binding.viewModel?.let { activeItem ->
                    listener?.onItemSelected(activeItem)
                }
                binding.viewModel?.let { selectedItem ->
                    when {
                        multiSelect -> { // multi select mode
                            if (matchingSelections.isNotEmpty()) { // we already have current item selected in list - remove it
                                // Removal needs more than one pick, so at least one always stays;
                                // e.g. picks [A, B] and a tap on B leave [A] with A current, while
                                // a tap on A alone keeps [A].
                                if (selectedItems.size > 1) selectedItems.remove(matchingSelections[0])
                                this@GalleryPickerV2Adapter.selectedItem = selectedItems[selectedItems.size - 1]
                                listener?.onItemSelected(selectedItems[selectedItems.size - 1])
                            } else { // we don't have current item in selected list - add it to list
                                selectedItems.add(selectedItem)
                            }
                        }
                        else -> { // single select mode - current selection should prime over old on so simply clear old one and add new one
                            selectedItems.clear()
                            selectedItems.add(selectedItem)
                        }
                    }
                }

                // Every cell redraws because removing one pick shifts the order labels of the
                // others.
                notifyDataSetChanged()
            }
        }

        override fun bindItem(position: Int) {
            var index = 1
            val item = items[position]

            // Flags are reset first because each bind derives them only from the shared selection.
            item.isSelected.set(false)
            item.orderLabel.set("")
            item.isCheckVisible.set(multiSelect)

            if (item == selectedItem) {
                item.isCurrent.set(true)
                // Keeps the current item picked when selectedItems has been emptied, e.g. after
                // leaving multi-select.
                if (selectedItems.isEmpty()) selectedItem?.let {
                    selectedItems.add(it)
                }
            } else {
                item.isCurrent.set(false)
            }

            // index counts every entry, matching or not, so it equals the entry's 1-based position
            // in selectedItems.
            for (selectedItem in selectedItems) {
                if (selectedItem.path == item.path) {
                    item.isSelected.set(true)
                    if (multiSelect) { // ensure set label only for multi select
                        item.orderLabel.set(index.toString())
                    }
                }
                index++
            }

            binding.viewModel = item
            binding.imageView.setOnClickListener(this)
            binding.executePendingBindings()
        }
    }
}
