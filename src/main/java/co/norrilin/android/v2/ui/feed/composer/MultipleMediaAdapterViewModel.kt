/*
 * Holds one media row's item and two flags that the row layout reads through data binding. Both
 * flags start false, and MultipleMediaAdapter sets them on each bind.
 */
package co.norrilin.android.v2.ui.feed.composer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem

class MultipleMediaAdapterViewModel {

    val item = ObservableField<MultipleMediaAdapterItem>()
    val isImage = ObservableBoolean(false)
    val isVideo = ObservableBoolean(false)
}
