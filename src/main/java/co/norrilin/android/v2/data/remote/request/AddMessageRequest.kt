/*
 * JSON body that posts a text body to the conversation with the given numeric id.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class AddMessageRequest(
    @SerializedName("conversation_id")
    val conversationId: Int,
    @SerializedName("body")
    val body: String
)
