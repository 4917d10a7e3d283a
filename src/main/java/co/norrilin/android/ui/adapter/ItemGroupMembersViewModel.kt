/*
 * Copies a user's fields once into observable fields for a member row. The title is hidden when
 * the handle is null or empty, and the status is hidden when the location is null or empty.
 */
package co.norrilin.android.ui.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.viewmodel.UserViewModel

class ItemGroupMembersViewModel(item: UserViewModel) {

	val user = item
	val name = ObservableField<String>(item.name)
	val titleHidden: ObservableField<Boolean> = ObservableField(user.handle == "" || user.handle == null)
	val statusHidden: ObservableField<Boolean> = ObservableField(user.location == "" || user.location == null)
	val avatarUrl = ObservableField<String>(user.website)
	val title = ObservableField<String>(user.handle)
	val status = ObservableField<String>(user.location)
}
