/*
 * Holds a section header's title as an observable field for binding.
 */
package co.norrilin.android.ui.adapter

import androidx.databinding.ObservableField

class ItemGroupSectionViewModel(item: String) {

	val title = ObservableField<String>(item)
}
