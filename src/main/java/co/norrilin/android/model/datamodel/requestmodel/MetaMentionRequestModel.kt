/*
 * Describes one mention as a start index, a length and a user id, built through chained setters.
 * It is used as the element type of the meta_mentions lists in other request models.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class MetaMentionRequestModel {
    @SerializedName("length")
    private var length: Int? = null
    @SerializedName("start_index")
    private var startIndex: Int? = null
    @SerializedName("user_id")
    private var userId: Int? = null

    fun setLength(length: Int?): MetaMentionRequestModel {
        this.length = length
        return this
    }

    fun setStartIndex(startIndex: Int?): MetaMentionRequestModel {
        this.startIndex = startIndex
        return this
    }

    fun setUserId(userId: Int?): MetaMentionRequestModel {
        this.userId = userId
        return this
    }
}
