/*
 * Shows hashtag suggestions as a list of rows. Each row is bound through data binding to the
 * ItemHashtagMentionViewModel at its position in the list given to setItems. A tap on a row goes
 * to the Callback set by setListener with that row's position, and the caller can read the tapped
 * model back with getItem.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.norrilin.android.databinding.ItemHashtagMentionBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class HashtagMentionAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Nullable, so taps that come before setListener is called are dropped rather than failing.
     */
    private var listener: Callback? = null

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    private var items: MutableList<ItemHashtagMentionViewModel> = ArrayList()

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    fun setItems(data: MutableList<ItemHashtagMentionViewModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): ItemHashtagMentionViewModel {
        return items[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemHashtagMentionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HashtagMentionViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // There is one row layout only, so every position shares view type 0.
        return 0
    }

    interface Callback {
        fun onHashtagClick(position: Int)
    }

    inner class HashtagMentionViewHolder(private val binding: ItemHashtagMentionBinding) : BaseViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View?) {

        }

        override fun bindItem(position: Int) {
            val model = items[position]

            binding.setViewModel(model)

            // The listener reports the position this row was bound with; setItems rebinds all
            // rows, so the position stays in step with the list.
            binding.rootLayout.setOnClickListener {
                listener?.onHashtagClick(position)
            }

            // Applies the new model at once, so a recycled row does not show the previous item's
            // tag until the next frame.
            binding.executePendingBindings()
        }
    }
}
