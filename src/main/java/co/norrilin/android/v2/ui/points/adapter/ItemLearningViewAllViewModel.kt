/*
 * Exposes a count as a "+N" label for data binding; for example, 12 gives "+12".
 */
package co.norrilin.android.v2.ui.points.adapter

import androidx.databinding.ObservableField

class ItemLearningViewAllViewModel(count: Int) {

    private val label: ObservableField<String> = ObservableField("+$count")

    fun getLabel() = label
}
