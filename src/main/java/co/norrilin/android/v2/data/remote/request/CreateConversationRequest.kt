/*
 * Body that opens a conversation with a recipient, sending a string recipient id and a Metadata
 * list.
 */
package co.norrilin.android.v2.data.remote.request

import co.norrilin.android.v2.data.model.Metadata

import com.google.gson.annotations.SerializedName

data class CreateConversationRequest(
    @SerializedName("recipient_id")
    val recipientId: String,
    @SerializedName("metadata")
    val metadata: List<Metadata>
)
