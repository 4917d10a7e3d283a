/*
 * Holds one feed entry: a numeric type, an id and one nullable view model for each kind of
 * content, with the type selecting the one that applies. Read-only aliases expose the same id,
 * type and parts under other names. The companion reads the archived or hidden flag of the part
 * that the type picks.
 */
package co.norrilin.android.viewmodel

import co.norrilin.android.v2.util.AppLogger

open class FeedViewModel {
    /**
     * Never null, since an Int always converts to text; for example, 42 gives "42".
     */
    val feedIdString: String?
        get() = feedId.toString()

    var feedType: Int = 0
    var feedId: Int = 0
    var post: PostViewModel? = null
    var unknown: UnknownViewModel? = null
    var media: MediaViewModel? = null
    var link: LinkViewModel? = null
    var feeling: FeelingViewModel? = null
    var recognition: RecognitionViewModel? = null
    var poll: PollViewModel? = null
    var leaderboard: LeaderboardViewModel? = null
    var video: VideoViewModel? = null
    var searchMetadata: SearchMetadataViewModel? = null
    var file: FileViewModel? = null
    var recognitionGroup: RecognitionGroupViewModel? = null
    var multipleMedia: MultipleMediaViewModel? = null
    var multipleContent: MultipleContentViewModel? = null
    var user: UserViewModel? = null

    // The search screens read the id, type and parts under these names.
    val id: Int
        get() = feedId
    val type: Int
        get() = feedType
    val postType: Int
        get() = feedType
    val contentType: Int
        get() = feedType
    val photo: MediaViewModel?
        get() = media
    val photoPost: MediaViewModel?
        get() = media
    val linkPost: LinkViewModel?
        get() = link
    val feelingPost: FeelingViewModel?
        get() = feeling
    val filePost: FileViewModel?
        get() = file
    val multiplePhotoPost: MultipleMediaViewModel?
        get() = multipleMedia
    val recognitionPost: RecognitionViewModel?
        get() = recognition
    val recognitionGroupPost: RecognitionGroupViewModel?
        get() = recognitionGroup
    val videoPost: VideoViewModel?
        get() = video
    val unknownPost: UnknownViewModel?
        get() = unknown


    companion object {
        /**
         * Returns the part's isArchived flag rather than a computed permission, and returns null
         * when the part for the type is unset. Type 7 and any type above 12 fall into the else
         * branch, and the unknown and user parts are never consulted.
         */
        fun isActionAllowed(it: FeedViewModel): Boolean? {
            when (it.feedType) {
                0 -> return  it.post?.isArchived
                1 -> return  it.media?.isArchived
                2 -> return  it.link?.isArchived
                3 -> return it.feeling?.isArchived
                4 -> return it.recognition?.isArchived
                5 -> return it.poll?.isArchived
                6 -> return it.leaderboard?.isArchived
                8 -> return it.video?.isArchived
                9 -> return  it.file?.isArchived
                10 -> return it.recognitionGroup?.isArchived
                11 -> return it.multipleMedia?.isArchived
                12 -> return it.multipleContent?.isArchived
                else -> {
                    // Unmapped types log a warning and yield false, whereas a mapped type with no
                    // part yields null.
                    AppLogger.instance.logWarning("FeedViewModel: ", "Unrecognized click")
                    return false
                }
            }
        }

        /**
         * Uses the same type-to-part mapping as isActionAllowed but returns the part's isHidden
         * flag; null means the part for that type is unset.
         */
        fun isActionVisible(it: FeedViewModel): Boolean? {
            when (it.feedType) {
                0 -> return  it.post?.isHidden
                1 -> return  it.media?.isHidden
                2 -> return  it.link?.isHidden
                3 -> return it.feeling?.isHidden
                4 -> return it.recognition?.isHidden
                5 -> return it.poll?.isHidden
                6 -> return it.leaderboard?.isHidden
                8 -> return it.video?.isHidden
                9 -> return  it.file?.isHidden
                10 -> return it.recognitionGroup?.isHidden
                11 -> return it.multipleMedia?.isHidden
                12 -> return it.multipleContent?.isHidden
                else -> {
                    // The warning text is the same as in isActionAllowed, so the log alone does
                    // not show which check met an unmapped type.
                    AppLogger.instance.logWarning("FeedViewModel: ", "Unrecognized click")
                    return false
                }
            }
        }
    }
}
