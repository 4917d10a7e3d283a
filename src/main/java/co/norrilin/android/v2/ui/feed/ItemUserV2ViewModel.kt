/*
 * Holds a user's id, display name and subtitle for data binding.
 */
package co.norrilin.android.v2.ui.feed

import androidx.databinding.ObservableField

class ItemUserV2ViewModel {

    var userId: Int? = -1

    val displayName = ObservableField<String>()

    val subtitle = ObservableField<String>()

}
