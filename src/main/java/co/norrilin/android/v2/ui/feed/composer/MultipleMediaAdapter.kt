/*
 * Lists the media picked for a post, one row per MultipleMediaAdapterItem held in the adapter's
 * own items list. Each bind builds a fresh MultipleMediaAdapterViewModel from the item and its
 * file path. The row layout also gets this adapter, so its discard control can call
 * onDiscardClicked; that call hands the item to the ClickDiscardListener and then redraws.
 * setDiscardListener must run before any discard tap.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.norrilin.android.databinding.RowMultipleMediaBinding
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.base.BaseViewHolder

class MultipleMediaAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Declared lateinit, so a discard tap before setDiscardListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var discardClickListener: ClickDiscardListener
    val items = mutableListOf<MultipleMediaAdapterItem>()

    fun setDiscardListener(clickListener: ClickDiscardListener) {
        this.discardClickListener = clickListener
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show here.
     */
    fun setItems(list: MutableList<MultipleMediaAdapterItem>) {
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = RowMultipleMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Lets the layout's bindings call onDiscardClicked on this adapter.
        binding.setAdapter(this)

        return MultipleMediaItemViewHolder(binding)
    }

    fun onDiscardClicked(view: View, item: MultipleMediaAdapterItem?) {
        // A null item is ignored. The redraw runs after the listener, so any change it made to
        // items shows.
        if (item != null) {
            discardClickListener.onDiscard(view, item)

            notifyDataSetChanged()
        }
    }

    inner class MultipleMediaItemViewHolder(private val binding: RowMultipleMediaBinding) : BaseViewHolder(binding.root) {


        override fun bindItem(position: Int) {
            // A new model is built on each bind, so the row takes its state only from the item at
            // this position.
            val model = MultipleMediaAdapterViewModel()

            model.item.set(items[position])
            model.isImage.set(FileUtil.isVideoFile(items[position].data.path) && !items[position].isVideoLoading)
            model.isVideo.set(FileUtil.isVideoFile(items[position].data.path) && items[position].isVideoLoading)

            binding.setViewModel(model)
            binding.executePendingBindings()
        }
    }

    interface ClickDiscardListener {
        fun onDiscard(view: View, item: MultipleMediaAdapterItem)
    }
}
