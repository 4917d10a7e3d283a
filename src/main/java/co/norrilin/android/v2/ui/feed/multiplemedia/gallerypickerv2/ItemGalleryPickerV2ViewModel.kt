/*
 * Holds the state of one gallery cell: uri and path identify the media, while the observable
 * fields drive the bound thumbnail, text, order label and selection marks.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ItemGalleryPickerV2ViewModel {
    var uri : Uri? = null
    var path : String? = null
    val thumbnailUri = ObservableField<Uri>()
    val displayName = ObservableField<String>()
    val orderLabel = ObservableField<String>()
    val isSelected = ObservableBoolean(false)
    val isCurrent = ObservableBoolean(false)
    val isCheckVisible = ObservableBoolean(false)
}
