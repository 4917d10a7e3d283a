/*
 * Holds one conversation row: the whole conversation, its updatedAt text used for sorting, and an
 * observable recipient for binding.
 */
package co.norrilin.android.v2.ui.listconversations.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Metadata

class ItemListConversationViewModel(
    recipient: Metadata,
    val conversation: Conversation,
    val updatedAt: String
) {

    val recipient = ObservableField<Metadata>(recipient)
}
