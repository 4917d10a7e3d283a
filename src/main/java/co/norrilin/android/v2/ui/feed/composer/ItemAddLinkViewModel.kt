/*
 * Holds the link text as an observable field for a data-bound view to read and write.
 */
package co.norrilin.android.v2.ui.feed.composer

import androidx.databinding.ObservableField

class ItemAddLinkViewModel {

    val link = ObservableField<String>()

}
