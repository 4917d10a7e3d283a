/*
 * Feeds a RecyclerView with home items and shows a single placeholder row when the list is empty.
 * While the list is empty, getItemCount reports one row and getItemViewType picks the loading row
 * until addItems first runs, and the empty row after that. Once items exist, every row is a home
 * item. addItems appends and clears the loading flag, clear empties the list, and both redraw the
 * whole list. Tapping the left icon of a CreateGroupViewModel row removes that row and records a
 * dismissal flag in Prefs.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemHomeBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.listener.ViewListener
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.culture.fsconnect.R

class HomeAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private var noMoreItems = false
    private var loading = true
    private var listener: ViewListener? = null
    private val items = ArrayList<ItemHomeViewModel>()

    /**
     * Removes by list index and redraws everything, because the row count and every later position
     * shift.
     */
    private fun removeItemAndRefresh(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Stores a persistent flag in Prefs under this key; nothing in this adapter reads it back.
     */
    fun dismissCloseFriends() {
        Prefs.putBoolean("dismissCloseFriends", true)
    }

    fun dismissSameProject() {
        Prefs.putBoolean("dismissSameProject", true)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the value returned by getItemViewType. Any type not matched here gets the
        // empty holder.
        return when (viewType) {
            ITEM_HOME -> {
                val binding = V2ItemHomeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeItemViewHolder(binding)
            }
            ITEM_LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                LoadingViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    inner class HomeItemViewHolder(private val mBinding: V2ItemHomeBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            mBinding.model = items[position]
            // Only the row at position 0 hands its avatar view to the listener, and only when a
            // listener is set.
            if (position == 0) {
                listener?.onViewSelected(mBinding.mAvatar)
            }
            mBinding.mIconLeft.setOnClickListener {
                val viewModel = items[position].item
                if (viewModel is CreateGroupViewModel) {
                    removeItemAndRefresh(position)
                    // The close-friends illustration sets the close-friends flag; any other icon
                    // res sets the same-project flag.
                    when (viewModel.iconRes) {
                        R.drawable.ic_illustration_close_friends -> {
                            dismissCloseFriends()
                        }
                        else -> {
                            dismissSameProject()
                        }
                    }
                }
            }
            mBinding.executePendingBindings()
        }
    }

    inner class LoadingViewHolder(mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
        }
    }

    inner class EmptyViewHolder(mBinding: V2ItemEmptyBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            StringProvider.getInstance()
        }
    }

    override fun getItemCount(): Int {
        // EMPTY_ITEM is 1, so an empty list still yields one row, which holds the loading or empty
        // holder.
        return if (items.isNotEmpty()) items.size else EMPTY_ITEM
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            when {
                // loading starts true and only addItems clears it, so before the first load the
                // placeholder is the loading row; after clear, loading stays false and the empty
                // row shows.
                loading -> ITEM_LOADING
                noMoreItems -> ITEM_EMPTY
                else -> ITEM_EMPTY
            }
        } else ITEM_HOME
    }

    /**
     * Appends to any items already held rather than replacing them; call clear first to start a
     * fresh list.
     */
    fun addItems(items: ArrayList<ItemHomeViewModel>) {
        this.items.addAll(items)
        noMoreItems = false
        loading = false
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * ITEM_EMPTY and EMPTY_ITEM differ: the first is a view type with value 0, the second a row
     * count with value 1.
     */
    companion object {
        private const val ITEM_HOME = 1
        private const val ITEM_LOADING = 2
        private const val ITEM_EMPTY = 0
        private const val EMPTY_ITEM = 1
    }
}
