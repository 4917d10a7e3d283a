package co.norrilin.android.viewmodel

import androidx.databinding.ObservableField

/**
 * Holds a title and subtitle that data binding observes and redraws whenever they are set.
 */
class ItemGroupSelectableViewModel {
    val title: ObservableField<String> = ObservableField()
    val subtitle: ObservableField<String> = ObservableField()
}
