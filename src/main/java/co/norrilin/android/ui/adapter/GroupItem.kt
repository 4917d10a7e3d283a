/*
 * Pairs a RecyclerView view type with either a member model or a section-title model, so one list
 * can hold both row kinds. The companion builders return ready lists of each kind for the adapter
 * to concatenate.
 */
package co.norrilin.android.ui.adapter

import co.norrilin.android.viewmodel.UserViewModel
import java.util.ArrayList

class GroupItem(val viewType: Int) {

	var membersModel: ItemGroupMembersViewModel? = null
		private set

	var sectionModel: ItemGroupSectionViewModel? = null
		private set

	/**
	 * Returns this so that creation and assignment chain in one expression, as the builders below
	 * do.
	 */
	fun setMembersModel(membersModel: ItemGroupMembersViewModel): GroupItem {
		this.membersModel = membersModel
		return this
	}

	fun setSectionModel(sectionModel: ItemGroupSectionViewModel): GroupItem {
		this.sectionModel = sectionModel
		return this
	}

	companion object {

		// View type 0 is a member row, 1 is a section header
		fun createMemberItems(item: ArrayList<UserViewModel>): ArrayList<GroupItem> {
			val result = ArrayList<GroupItem>()
			item.forEach { result.add(GroupItem(0).setMembersModel(ItemGroupMembersViewModel(it))) }

			return result
		}

		/**
		 * Always returns a one-element list holding the header for the given title.
		 */
		fun createSectionItems(item: String): ArrayList<GroupItem> {
			val result = ArrayList<GroupItem>()
			result.add(GroupItem(1).setSectionModel(ItemGroupSectionViewModel(item)))

			return result
		}
	}
}
