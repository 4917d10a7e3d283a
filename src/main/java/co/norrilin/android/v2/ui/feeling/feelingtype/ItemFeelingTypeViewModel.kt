/*
 * Holds one feeling type's id, sticker id and color, plus an observable title and sticker URL for
 * data binding.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import androidx.databinding.ObservableField

import java.io.Serializable

class ItemFeelingTypeViewModel : Serializable {
    var id: Int? = null
    var stickerId: Int? = null
    var colorCode: String? = null
    val title = ObservableField<String>()
    val stickerUrl = ObservableField<String>()
}
