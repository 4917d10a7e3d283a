/*
 * Feeds a RecyclerView with ItemActivitiesViewModel rows through data binding, and reports a tap
 * on a row by passing that row's menuType string to the registered Callback. Callers fill the list
 * with addItems and empty it with clearItems, and both redraw every row. Every row uses the same
 * layout and view type 0.
 */
package co.norrilin.android.v2.ui.user.profile.activities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemActivitiesBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class ActivitiesAdapter
    : RecyclerView.Adapter<BaseViewHolder>() {

    private var listener: Callback? = null
    private val items = ArrayList<ItemActivitiesViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = V2ItemActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivitiesItemViewHolder(binding)
    }

    // Only one listener is kept; a later call replaces the earlier one.
    fun setListener(listener: Callback) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bindItem(position)

    // Appends to what is already shown, so call clearItems first to replace the list rather than
    // extend it.
    fun addItems(data: ArrayList<ItemActivitiesViewModel>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    interface Callback {
        fun onItemClick(type: String)
    }

    inner class ActivitiesItemViewHolder(private val binding: V2ItemActivitiesBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.setViewModel(items[position])

            binding.container.setOnClickListener {
                // A row whose menuType holds null ignores the tap.
                items[position].menuType.get()?.let {
                    listener?.onItemClick(it)
                }
            }

            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
