/*
 * Renders a mixed list of GroupItem rows. getItemViewType reads each item's viewType,
 * onCreateViewHolder inflates the member or section layout for that type, and onBindViewHolder
 * hands the matching model to the holder. Taps on member rows go to the registered Callback.
 */
package co.norrilin.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2RowGroupMemberBinding
import co.norrilin.android.databinding.V2RowGroupSectionBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.culture.fsconnect.R

class GroupMembersSectionAdapterV2 : BaseRecyclerAdapter<GroupItem>() {

	private var callback: Callback? = null

	fun setCallback(listener: Callback) {
		callback = listener
	}

	override fun getItemViewType(position: Int): Int {
		val item = getItem(position)
		// Uses the base adapter's view type when getItem yields null. Any type other than 0 or 1
		// is then inflated by the base class.
		return item?.viewType ?: super.getItemViewType(position)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)

		if (holder is ItemMemberViewHolder) {
			// A missing item or model becomes an empty placeholder, so bind never gets null. For
			// example, a section item without a title binds an empty string.
			val model = getItem(position) ?: GroupItem(0)
			holder.bind(model.membersModel ?: ItemGroupMembersViewModel(UserViewModel()))
		} else if (holder is ItemSectionViewHolder) {
			val model = getItem(position) ?: GroupItem(1)
			holder.bind(model.sectionModel ?: ItemGroupSectionViewModel(""))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Stores the parent's context in the inherited field that the inflation calls below read.
		context = parent.context

		when (viewType) {
			0 -> {
				val binding = DataBindingUtil.inflate<V2RowGroupMemberBinding>(LayoutInflater.from(context), R.layout.v2_row_group_member, parent, false)
				return ItemMemberViewHolder(binding)
			}
			1 -> {
				val binding = DataBindingUtil.inflate<V2RowGroupSectionBinding>(LayoutInflater.from(context), R.layout.v2_row_group_section, parent, false)
				return ItemSectionViewHolder(binding)
			}
			else -> return super.onCreateViewHolder(parent, viewType)
		}
	}


	inner class ItemMemberViewHolder(private val binding: V2RowGroupMemberBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: ItemGroupMembersViewModel) {
			// The listener is attached again on each bind, so a recycled holder reports the user
			// it now shows. The callback is read at click time, so a listener set after binding
			// still applies.
			binding.container.setOnClickListener { callback?.onMemberClick(viewModel.user) }
			binding.model = viewModel
		}
	}

	inner class ItemSectionViewHolder(private val binding: V2RowGroupSectionBinding) : RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: ItemGroupSectionViewModel) {
			binding.model = viewModel
		}
	}


	interface Callback {

		fun onMemberClick(user: UserViewModel)
	}
}
