package co.norrilin.android.ui.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.viewmodel.UserViewModel

class ItemGroupPendingViewModel(item: UserViewModel) {

	val user = item
	val name = ObservableField<String>(item.name)
	/**
	 * The avatar is loaded from the user's website, captured once at construction.
	 */
	val avatarUrl = ObservableField<String>(item.website)
}
