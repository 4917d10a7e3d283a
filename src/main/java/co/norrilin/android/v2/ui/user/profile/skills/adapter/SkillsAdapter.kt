/*
 * Shows a user's skills in a RecyclerView, or a single placeholder row when there are none.
 * getItemCount and getItemViewType decide between skill rows and that one placeholder.
 * onCreateViewHolder inflates the matching binding, and each holder's bindItem fills it. setUser
 * stores whose profile this is, and the empty row uses it to choose its wording. addData and
 * clearData change the list and then refresh the whole adapter.
 */
package co.norrilin.android.v2.ui.user.profile.skills.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemSkillsBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import java.util.Locale

class SkillsAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val items: MutableList<ItemSkillsViewModel> = ArrayList()
    /**
     * These flags only steer which view type the placeholder row gets while the list is empty.
     */
    private var loading: Boolean = false
    private var endReached: Boolean = false
    private var userId : Int=-1
    private var userName : String=""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // TYPE_LOAD has no branch of its own, so it falls to else and also gets the empty-row
        // binding.
        when (viewType) {
            TYPE_EMPTY -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = V2ItemSkillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SkillsItemViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    /**
     * Call this before the empty row is bound; otherwise it compares against userId -1 and an
     * empty name.
     */
    fun setUser (userId: Int ,userName:String) {
        this.userId = userId
        this.userName = userName
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val provider = StringProvider.getInstance()
            val text: String
            // The title and the message each branch on whether the profile owner is the logged-in
            // user.
            val title  = if(PrefShareUtil.getUserId() == userId){
                provider.getString("NoSkillMySelfTitle")
            } else {
                // The other user's name fills the format placeholder in the "NoSkillTitle" string.
                String.format( Locale.getDefault() , provider.getString("NoSkillTitle") , userName )
            }
            text = if(PrefShareUtil.getUserId() == userId){
                provider.getString("NoSkillMySelfMessage")
            } else{
                provider.getString("NoSkillMessage")
            }
            val viewModel = ItemEmptyV2ViewModel(
                title = title,
                subTitle = text
            )
            mBinding.viewModel = viewModel
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class SkillsItemViewHolder(private val mBinding: V2ItemSkillsBinding) : BaseViewHolder(mBinding.root) {
        /**
         * executePendingBindings applies the bound view model at once rather than on the next
         * frame.
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            mBinding.executePendingBindings()
        }

    }

    /**
     * The list always has at least one row. For example, 0 skills gives 1 placeholder row, and 3
     * skills gives 3 rows.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else 1

    override fun getItemViewType(position: Int): Int {
        // With no items, endReached selects TYPE_EMPTY. Every other case, loading or not, gives
        // TYPE_LOAD.
        if (items.isEmpty()) {
            if(endReached){
                return TYPE_EMPTY
            }
            if(loading){
                return TYPE_LOAD
            }
            return TYPE_LOAD
        } else {
            return TYPE_ITEM
        }
    }

    companion object {
        const val TYPE_LOAD = 0
        const val TYPE_ITEM = 1
        const val TYPE_EMPTY = 2
    }

    /**
     * Appends to the existing items rather than replacing them, and resets both flags. Call
     * clearData first to replace the list.
     */
    fun addData(data: ArrayList<ItemSkillsViewModel>) {
        items.addAll(data)
        loading = false
        endReached = false
        notifyDataSetChanged()
    }

    fun clearData(){
        items.clear()
        notifyDataSetChanged()
    }

}
