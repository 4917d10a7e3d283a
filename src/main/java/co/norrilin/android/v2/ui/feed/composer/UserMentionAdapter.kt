/*
 * Shows user suggestions for mentions, binding each row to the ItemUserMentionViewModel at its
 * position in the list passed to setItems. A tap on a row's container goes to the Callback with
 * that position, and getItem turns the position back into the model.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.view.LayoutInflater
import android.view.ViewGroup
import co.norrilin.android.databinding.ItemUserMentionBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class UserMentionAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Nullable, so taps before setListener do nothing.
     */
    private var listener: Callback? = null

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    private var items: MutableList<ItemUserMentionViewModel> = ArrayList()

    /**
     * Keeps the caller's list, not a copy, and redraws every row.
     */
    fun setItems(data: MutableList<ItemUserMentionViewModel>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): ItemUserMentionViewModel {
        return items[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemUserMentionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserMentionViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    interface Callback {
        fun onUserClick(position: Int)
    }

    inner class UserMentionViewHolder(private val binding: ItemUserMentionBinding) : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val model = items[position]

            binding.setModel(model)

            // Reports the position the row was bound with; setItems rebinds all rows, so it
            // matches the current list.
            binding.container.setOnClickListener {
                listener?.onUserClick(position)
            }

            binding.executePendingBindings()
        }
    }
}
