package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * One answer of a poll being created.
 */
class PollOptionsRequestModel {
    @SerializedName("option")
    private var option: String? = null

    fun setOption(option: String?): PollOptionsRequestModel {
        this.option = option
        return this
    }
}
