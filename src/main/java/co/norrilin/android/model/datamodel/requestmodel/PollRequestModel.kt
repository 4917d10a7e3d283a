/*
 * Builds a poll request body from a question, a list of options, a privacy value, an expiration
 * string and participant ids through chained setters. getPrivacy is the only getter, so privacy is
 * the one field callers can read back after building.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PollRequestModel {
    /**
     * A plain String, so its format is whatever the caller passes; no parsing or validation is
     * done here.
     */
    @SerializedName("expiration")
    private var expiration: String? = null
    @SerializedName("participation")
    private var participation: ArrayList<Int>? = null
    @SerializedName("poll_options_attributes")
    private var pollOptionsAttributes: ArrayList<PollOptionsRequestModel>? = null
    @SerializedName("privacy")
    private var privacy: String? = null
    @SerializedName("question")
    private var question: String? = null

    /**
     * Returns null until setPrivacy has been called with a non-null value.
     */
    fun getPrivacy() : String?{
        return privacy
    }

    fun setExpiration(expiration: String?): PollRequestModel {
        this.expiration = expiration
        return this
    }

    fun setParticipation(participation: ArrayList<Int>?): PollRequestModel {
        this.participation = participation
        return this
    }

    fun setPollOptionsAttributes(pollOptionsAttributes: ArrayList<PollOptionsRequestModel>?): PollRequestModel {
        this.pollOptionsAttributes = pollOptionsAttributes
        return this
    }

    fun setPrivacy(privacy: String?): PollRequestModel {
        this.privacy = privacy
        return this
    }

    fun setQuestion(question: String?): PollRequestModel {
        this.question = question
        return this
    }
}
