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
}
