/*
 * Wraps one FeedViewModel for a highlight card in data binding, splitting it into one
 * ObservableField per content kind at construction. The constructor stores each section of the
 * feed, such as user, post, poll, recognition and multipleContent, along with the enabled and
 * highlighted flags. Most derived properties are getters that read those fields and build a new
 * ObservableField or ObservableBoolean on each access. Their values are therefore recomputed
 * whenever the binding reads them rather than pushed on change. Localized text comes from
 * StringProvider, and names are shortened through ViewUtils.
 */
package co.norrilin.android.v2.ui.home.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.android.viewmodel.LinkViewModel
import co.norrilin.android.viewmodel.MediaViewModel
import co.norrilin.android.viewmodel.MultipleContentViewModel
import co.norrilin.android.viewmodel.MultipleMediaViewModel
import co.norrilin.android.viewmodel.PollViewModel
import co.norrilin.android.viewmodel.PostViewModel
import co.norrilin.android.viewmodel.RecognitionGroupViewModel
import co.norrilin.android.viewmodel.RecognitionViewModel
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.android.viewmodel.VideoViewModel

class ItemHighlightViewModel constructor(
    feed: FeedViewModel?,
    private val enabled: Boolean,
    highlighted: Boolean
) {
    val user: ObservableField<UserViewModel>
    val feed: FeedViewModel?
    val post: ObservableField<PostViewModel>
    val media: ObservableField<MediaViewModel>
    val video: ObservableField<VideoViewModel>
    val multipleMedia: ObservableField<MultipleMediaViewModel>
    val multipleContent: ObservableField<MultipleContentViewModel>
    val recognition: ObservableField<RecognitionViewModel>
    val recognitionGroup: ObservableField<RecognitionGroupViewModel>
    val poll: ObservableField<PollViewModel>
    val link: ObservableField<LinkViewModel>
    val file: ObservableField<FileViewModel>
    /**
     * Read-only view of the constructor's enabled flag; unlike isHighlighted, it cannot change
     * after construction.
     */
    val isEnabled: Boolean
        get() = enabled

    val isHighlighted: ObservableBoolean

    // Multiple Media
    val mediaUrl: ObservableField<String>
        get() {
            // Uses the first media item's url, or an empty string when multipleMedia, its list or
            // that url is missing.
            val url = multipleMedia.get()?.mediaList?.firstOrNull()?.url ?: ""
            return ObservableField(url)
        }

    // Poll
    val pollSummary: ObservableField<String>
        get() {
            val poll = ObservableField("")
            // If poll holds null, each placeholder in the text renders as null.
            val viewModel = this.poll.get()
            // For 3 options, voteCount 5 and participants 12, this reads "3 options, voted by 5
            // out of 12 people".
            poll.set(
                "${viewModel?.options?.size} options, " +
                    "voted by ${viewModel?.voteCount} " +
                    "out of ${viewModel?.participants} people"
            )
            return poll
        }

    // Recognition
    val recognitionGroupName: ObservableField<String>
        get() {
            // Prefers the parent of the first tag when it has one, and otherwise uses the tag
            // itself; with no group or no tags the field holds null.
            val tag = recognitionGroup.get()
                ?.run {
                    val tag = tags?.firstOrNull()
                    tag?.parent ?: tag
                }
            return ObservableField(tag?.code)
        }

    val recognitionGroupDescription: ObservableField<String>
        get() {
            // Uses the same parent-first tag choice as recognitionGroupName but exposes the title.
            val tag = recognitionGroup.get()
                ?.run {
                    val tag = tags?.firstOrNull()
                    tag?.parent ?: tag
                }
            return ObservableField(tag?.title)
        }

    val recognitionNames: ObservableField<String>
        get() {
            val strings = StringProvider.getInstance()
            // A missing or empty user list leaves the builder untouched, giving an empty string.
            val users = recognition.get()?.users
                ?.map {
                    UserDataModel(fullName = it.name)
                }?.toList() ?: ArrayList()
            val stringBuilder = StringBuilder()
            // At most three slots are written. With five users A to E, the loop writes A, then ",
            // B", and at index 2 it writes " and " plus TagNOther formatted with 5 - 2 = 3, then
            // stops. Three users give "A, B and C", two give "A and B", and one gives "A".
            val max = (users.size).coerceAtMost(3)
            for (i in users.indices) {
                // The separator before the last slot is " and " rather than a comma, so no comma
                // is written at that index.
                if (i != 0 && i != max - 1) stringBuilder.append(", ")
                if (i != 0 && i == max - 1) {
                    if (users.size > max) {
                        val nOther = strings.getString("TagNOther")
                        var otherCount = String.format(nOther, users.size - i)
                        otherCount = String.format(" and %s", otherCount)
                        stringBuilder.append(otherCount)
                        break
                    } else {
                        stringBuilder.append(" and ")
                    }
                }
                stringBuilder.append(ViewUtils.shortenName(users[i].fullName))
            }
            return ObservableField(stringBuilder.toString())
        }

    fun getRecognitionUsers(): ObservableArrayList<UserViewModel> {
        // Copies only name and website into fresh UserViewModel instances.
        val users: ObservableArrayList<UserViewModel> = ObservableArrayList()
        recognition.get()?.users?.forEach {
            val user = UserViewModel()
            user.name = it.name
            user.website = it.website
            users.add(user)
        }
        return users
    }

    val recognitionName: ObservableField<String>
        get() {
            // Applies the same parent-first rule to the first tag of recognition.
            val tag = recognition.get()
                ?.run {
                    val tag = tags?.firstOrNull()
                    tag?.parent ?: tag
                }
            return ObservableField(tag?.code)
        }

    val recognitionDescription: ObservableField<String>
        get() {
            val tag = recognition.get()
                ?.run {
                    val tag = tags?.firstOrNull()
                    tag?.parent ?: tag
                }
            return ObservableField(tag?.title)
        }

    // Multiple Content
    val hasFiles: Boolean
        get() = multipleContent.get()?.files.let { it != null && it.isNotEmpty() }

    /**
     * Both hasFiles and hasMedia treat a null or empty list as false.
     */
    val hasMedia: Boolean
        get() = multipleContent.get()?.mediaList.let { it != null && it.isNotEmpty() }

    /**
     * True only when the first media item carries a resource; the hasMedia check guards the index
     * 0 access.
     */
    val hasImage: ObservableBoolean
        get() = ObservableBoolean(
            if (hasMedia) multipleContent.get()
                ?.mediaList?.get(0)?.resource != null else false
        )

    val firstFileTitle: ObservableField<String>
        get() {
            // firstFileTitle carries the first file's name, and firstFileName carries its
            // formatted size (the card's subtitle).
            val files = multipleContent.get()?.files
            if (files != null && files.isNotEmpty()) {
                return ObservableField(files[0]?.fileName ?: "")
            }
            return ObservableField("")
        }

    val firstFileName: ObservableField<String>
        get() {
            val files = multipleContent.get()?.files
            if (files != null && files.isNotEmpty()) {
                return ObservableField(files[0]?.fileSize.toString())
            }
            return ObservableField("")
        }

    val fileCountLabel: ObservableField<String>
        get() {
            val files = multipleContent.get()?.files
            if (files != null && files.isNotEmpty()) {
                // With media present, every file counts. Without media, more than one file drops
                // one from the count. So three files with media give 3, three files without media
                // give 2, and a single file gives 1.
                val count =
                    if (!multipleContent.get()?.mediaList.isNullOrEmpty())
                        files.size
                    else if (files.size > 1) (files.size - 1) else files.size
                val template =
                    StringProvider.getInstance().getString("+ %s File Attached")
                return ObservableField(String.format(template, count.toString()))
            }
            return ObservableField("")
        }

    val hasMediaAndFiles: ObservableBoolean
        get() = ObservableBoolean(hasFiles && hasMedia)

    val hasFilesWithoutMedia: ObservableBoolean
        get() = ObservableBoolean(hasFiles && !hasMedia)

    /**
     * hasFiles && !(hasFiles && !hasMedia) reduces to hasFiles && hasMedia, which is the same
     * value as hasMediaAndFiles.
     */
    val hasOnlyMediaFiles: ObservableBoolean
        get() = ObservableBoolean(hasFiles && !hasFilesWithoutMedia.get())

    val firstMediaUrl: ObservableField<String>
        get() {
            val media = multipleContent.get()?.mediaList
            if (media != null && media.isNotEmpty()) {
                val resource = media[0]?.resource
                // Takes the resource's secureUrl, or an empty string if that is null. It falls
                // back to the item's own url only when there is no resource.
                return if (resource != null) ObservableField(resource.secureUrl ?: "")
                else ObservableField(media[0]?.url ?: "")
            }
            return ObservableField("")
        }

    fun hasText(): ObservableBoolean {
        // A blank caption or a missing caption both count as no text.
        return ObservableBoolean(multipleContent.get()?.caption?.isNotBlank() == true)
    }

    val fileName: ObservableField<String?>

    /**
     * A null feed leaves every content field holding null, so most derived getters fall back to
     * empty strings or false.
     */
    init {
        this.feed = feed
        user = ObservableField(feed?.user)
        post = ObservableField(feed?.post)
        media = ObservableField(feed?.media)
        video = ObservableField(feed?.video)
        multipleMedia = ObservableField(feed?.multipleMedia)
        multipleContent = ObservableField(feed?.multipleContent)
        recognition = ObservableField(feed?.recognition)
        recognitionGroup = ObservableField(feed?.recognitionGroup)
        poll = ObservableField(feed?.poll)
        link = ObservableField(feed?.link)
        file = ObservableField(feed?.file)
        feed?.unknown
        // Unlike isEnabled, this is an ObservableBoolean, so the highlight can be toggled after
        // construction and the binding notified.
        isHighlighted = ObservableBoolean(highlighted)
        // fileName comes from the single-file section only and does not depend on multipleContent.
        fileName = ObservableField(feed?.file?.fileName)
    }
}
