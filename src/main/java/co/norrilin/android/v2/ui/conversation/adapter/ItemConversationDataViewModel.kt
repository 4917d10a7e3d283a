package co.norrilin.android.v2.ui.conversation.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.Metadata

/**
 * A container class to hold all the values extracted from the raw data values
 */
class ItemConversationDataViewModel(it: Message, user: ObservableField<Metadata>, isOutgoing: Boolean) {

    /**
     * The message gets its own field per item, while user below is the passed-in field, so several
     * items may share and observe one user.
     */
    val message = ObservableField(it)

    val user: ObservableField<Metadata> = user

    /**
     * When true, the message is outgoing which means it is from the receiver itself
     * When false, the message is coming from the other party
     */
    val isOutgoing: Boolean = isOutgoing

}
