/*
 * Holds a reason and a free-text comment for reporting a post, which Gson writes under "reason"
 * and "comment". Both setters store their input untrimmed and return this.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class ReportPostRequestModel {

    @SerializedName("comment")
    private var comment: String? = null

    @SerializedName("reason")
    private var reason: String? = null

    fun setComment(comment: String?): ReportPostRequestModel {
        this.comment = comment
        return this
    }

    fun setReason(reason: String?): ReportPostRequestModel {
        this.reason = reason
        return this
    }

}
