/*
 * Wraps an empty-list row's title in an observable field for data binding.
 */
package co.norrilin.android.v2.ui.points.adapter

import androidx.databinding.ObservableField

class ItemEmptyListPointsViewModel(title: String) {

    private val title: ObservableField<String> = ObservableField(title)

    fun getTitle() = title

}
