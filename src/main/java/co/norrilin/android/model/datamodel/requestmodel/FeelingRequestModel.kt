/*
 * Builds a feeling request body from a reason text, a sticker id and a type id. Each setter stores
 * its value and returns this for chaining, and unset fields stay null.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class FeelingRequestModel {
    @SerializedName("feeling_reason")
    private var feelingReason: String? = null
    /**
     * The ids are boxed Int, so an id that is never chosen stays null rather than becoming 0.
     */
    @SerializedName("feeling_sticker_id")
    private var feelingStickerId: Int? = null
    @SerializedName("feeling_type_id")
    private var feelingTypeId: Int? = null

    fun setFeelingReason(feelingReason: String?): FeelingRequestModel {
        this.feelingReason = feelingReason
        return this
    }

    fun setFeelingStickerId(feelingStickerId: Int?): FeelingRequestModel {
        this.feelingStickerId = feelingStickerId
        return this
    }

    fun setFeelingTypeId(feelingTypeId: Int?): FeelingRequestModel {
        this.feelingTypeId = feelingTypeId
        return this
    }
}
