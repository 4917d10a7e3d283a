/*
 * Shows value rows the same way: one row per ItemValuesViewModel, or a single placeholder row
 * while the list is empty. Data arrives through addItems and clearItems with a full refresh,
 * getItemViewType picks the row kind for every position, and each holder's bindItem fills its
 * binding. Here the placeholder title is fixed and the user id only feeds the message choice.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemValuesBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import java.util.ArrayList

class ValuesAdapter() : RecyclerView.Adapter<BaseViewHolder>() {

    private var items: MutableList<ItemValuesViewModel?> = mutableListOf()
    private var isLoading = false
    private var hasEmptyState = false
    /**
     * Starts at -1 until setUser is called; no user name is kept here.
     */
    private var userId = -1

    // View types: 0 = empty, 1 = item, 2 = empty state
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Types 0 and 2 both inflate the empty layout, so only type 1 gives an item row.
        return when (viewType) {
            0 -> {
                val emptyBinding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(emptyBinding)
            }
            1 -> {
                val viewHolderBinding = V2ItemValuesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ValuesItemViewHolder(viewHolderBinding)
            }
            else -> {
                val emptyBinding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(emptyBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun setUser(userId: Int, userName: String) {
        // The userName argument is dropped; only the id is stored.
        this.userId = userId
    }

    override fun getItemCount(): Int {
        // A single placeholder row stands in for an empty list: 0 items give 1 row, 5 items give
        // 5.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position is not consulted, because the rows are either all items or the one placeholder.
        return when {
            items.isEmpty().not() -> 1
            hasEmptyState -> 2
            isLoading -> 0
            else -> 0
        }
    }

    inner class ValuesItemViewHolder(private val binding: V2ItemValuesBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]

            binding.viewModel

            // Runs on every bind, so a recycled row gets the same title styling as a fresh one.
            ColorUtil.applyPrimaryColorBackground(binding.titleView)

            // Pushes the bound values to the views at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.getRoot()){
        override fun bindItem(position: Int) {
            val mStringProvider = StringProvider.getInstance()
            val title: String =
            mStringProvider.getString("No recognitions received yet")
            val message: String =
                if (PrefShareUtil.getUserId() == userId) {
                    mStringProvider.getString("NoValueMessage")
                } else {
                    mStringProvider.getString("NoValueMessage")
                }
            val vm = ItemEmptyV2ViewModel(title, message)
            binding.viewModel = vm
        }
    }

    /**
     * Adds to the existing items. Use clearItems first to replace them, since the full refresh
     * rebinds every row.
     */
    fun addItems(data: ArrayList<ItemValuesViewModel>) {
        items.addAll(data)
        isLoading = false
        hasEmptyState = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        // Leaves an empty list, so the next refresh shows the placeholder row.
        items.clear()
        notifyDataSetChanged()
    }

}
