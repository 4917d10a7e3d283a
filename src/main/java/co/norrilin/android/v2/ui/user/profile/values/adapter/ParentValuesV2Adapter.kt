/*
 * Feeds a RecyclerView either one row per parent value view model or, while the list is empty, a
 * single placeholder row. Callers push data through addItems and clearItems, each triggering a
 * full refresh; getItemViewType then picks the row kind, onCreateViewHolder inflates the matching
 * binding and onBindViewHolder hands the position to the holder's bindItem. The placeholder text
 * depends on the user given to setUser, so that call should come before the empty row is bound.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemParentValuesBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import java.util.ArrayList
import java.util.Locale

class ParentValuesV2Adapter : RecyclerView.Adapter<BaseViewHolder>() {

    private var items: MutableList<ItemParentValuesV2ViewModel?> = mutableListOf()
    private var isLoading = false
    private var hasEmptyState = false
    /**
     * Stays -1, and userName stays empty, until setUser is called; the empty row compares this id
     * with the signed-in user.
     */
    private var userId = -1
    private var userName = ""

    // View types: 0 = empty, 1 = item, 2 = empty state
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Types 0 and 2 both get the empty layout, type 2 through the else branch, so only type 1
        // gets an item row.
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
                val viewHolderBinding = V2ItemParentValuesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ParentValuesItemViewHolder(viewHolderBinding)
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
        this.userId = userId
        this.userName = userName
    }

    override fun getItemCount(): Int {
        // Reports 1 for an empty list so the placeholder row exists: 3 items give 3 rows, 0 items
        // give 1.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored, since the list holds either only items or only the placeholder;
        // hasEmptyState and isLoading matter only while items is empty.
        return when {
            items.isEmpty().not() -> 1
            hasEmptyState -> 2
            isLoading -> 0
            else -> 0
        }
    }

    inner class ParentValuesItemViewHolder(private val binding: V2ItemParentValuesBinding) :
        BaseViewHolder(binding.getRoot()) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]

            binding.viewModel

            // Applies the new view model now rather than on the next frame, so a recycled row does
            // not briefly show the old skill.
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.getRoot()){
        override fun bindItem(position: Int) {
            val mStringProvider = StringProvider.getInstance()
            val title: String =
                if (PrefShareUtil.getUserId() == userId) {
                    mStringProvider.getString("NoValueMySelfTitle")
                } else {
                    java.lang.String.format(
                        Locale.getDefault(),
                        mStringProvider.getString("NoValueTitle"),
                        userName
                    )
                }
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
     * Appends rather than replaces, so call clearItems first to reload. The full refresh swaps the
     * empty row for item rows.
     */
    fun addItems(data: ArrayList<ItemParentValuesV2ViewModel>) {
        items.addAll(data)
        isLoading = false
        hasEmptyState = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        // With the list empty the count falls to 1 and the refresh shows the placeholder row
        // again.
        items.clear()
        notifyDataSetChanged()
    }

}
