/*
 * Holds one sticker's picture id and an observable image URL for binding.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import androidx.databinding.ObservableField

class ItemFeelingStickerViewModel {

    val imageUrl = ObservableField<String>()

    var pictureId: Int? = null
}
