package co.norrilin.android.viewmodel

import java.util.Date

class PollViewModel : BaseFeedViewModel(), AuthoredContent, Taggable, NewLovable {
    var participantCount: Int = 0
    var question: String? = null
    var endDate: Date? = null
    var options: ArrayList<PollOptionViewModel>? = null
    var voteCount: Int = 0
    /**
     * Nullable, yet defaults to 0 rather than null.
     */
    var selectedOption: Int? = 0
    var multipleChoice: Boolean = false
    var participants: Int = 0
    var voted: Boolean = false

    // The feed and search screens read these under the names below.
    // The feed's vote cache is keyed by text.
    val key: String
        get() = id.toString()
    val expiredAt: Date?
        get() = endDate
    val totalVoters: Int
        get() = voteCount

    fun isIsFlagged(): Boolean = isFlagged

    // A poll the server sent without options shows an empty list.
    fun refreshOptions() {
        options = options ?: ArrayList()
    }
}
