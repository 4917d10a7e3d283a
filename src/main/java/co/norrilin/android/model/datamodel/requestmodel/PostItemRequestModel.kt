/*
 * Holds the body of a single post for a JSON request, with Gson mapping each private field to the
 * snake_case key in its @SerializedName annotation. Callers build it by chaining setters, because
 * each setter stores its argument and returns the same instance. Every field starts as null and
 * stays null until its setter runs, so one instance can carry any mix of blocks such as thought,
 * poll, link or media. Gson reads the private fields through reflection, so most of them need no
 * getter. PostRequestModel wraps an instance under the "post" key.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PostItemRequestModel {

    /**
     * These are nullable Booleans, so "not set" (null) stays distinct from an explicit false.
     */
    @SerializedName("admin_post")
    private var adminPost: Boolean? = null

    @SerializedName("anonymous")
    private var anonymous: Boolean? = null

    @SerializedName("attachment_attributes")
    private var attachmentAttributes: AttachmentRequestModel? = null

    /**
     * This field has the same ThoughtRequestModel type as thoughtAttributes but is written under
     * the separate "edit_attributes" key, so the setter the caller picks decides the key.
     */
    @SerializedName("edit_attributes")
    private var editAttributes: ThoughtRequestModel? = null

    @SerializedName("feeling_attributes")
    private var feelingAttributes: FeelingRequestModel? = null

    @SerializedName("group_id")
    private var groupId: Int? = null

    /**
     * This field shares the RecognitionRequestModel type with recognitionAttributes, and the two
     * differ only in the JSON key they produce.
     */
    @SerializedName("group_recognition_attributes")
    private var groupRecognitionAttributes: RecognitionRequestModel? = null

    /**
     * The Int lists labelIds, participation and taggedUsers are stored as the reference passed in,
     * not copied. A change the caller makes to a list before serialization still reaches the JSON.
     */
    @SerializedName("label_ids")
    private var labelIds: ArrayList<Int>? = null

    @SerializedName("link_attributes")
    private var linkAttributes: LinkRequestModel? = null

    @SerializedName("media_attributes")
    private var _mediaAttributes: MediaRequestModel? = null

    /**
     * This getter-only property has no backing field, so Gson sees only _mediaAttributes and the
     * value appears once, under "media_attributes". The same holds for multipleContentAttributes.
     */
    val mediaAttributes: MediaRequestModel?
        get() = _mediaAttributes

    @SerializedName("multiple_content_attributes")
    private var _multipleContentAttributes: MultipleContentRequestModel? = null

    val multipleContentAttributes: MultipleContentRequestModel?
        get() = _multipleContentAttributes

    @SerializedName("multiple_media_attributes")
    private var multipleMediaAttributes: MultipleMediaRequestModel? = null

    @SerializedName("participation")
    private var participation: ArrayList<Int>? = null

    @SerializedName("poll_attributes")
    private var pollAttributes: PollRequestModel? = null

    /**
     * This is a free-form String, and this class does not check that it agrees with the attribute
     * blocks that are set.
     */
    @SerializedName("post_type")
    private var postType: String? = null

    @SerializedName("recognition_attributes")
    private var recognitionAttributes: RecognitionRequestModel? = null

    @SerializedName("tagged_users")
    private var taggedUsers: ArrayList<Int>? = null

    @SerializedName("thought_attributes")
    private var thoughtAttributes: ThoughtRequestModel? = null

    /**
     * Each setter overwrites its field, and passing null clears it. Returning this allows chains
     * such as PostItemRequestModel().setPostType(t).setThoughtAttributes(x).
     */
    fun setAdminPost(adminPost: Boolean?): PostItemRequestModel {
        this.adminPost = adminPost
        return this
    }

    fun setAnonymous(anonymous: Boolean?): PostItemRequestModel {
        this.anonymous = anonymous
        return this
    }

    fun setAttachmentAttributes(attachmentAttributes: AttachmentRequestModel?): PostItemRequestModel {
        this.attachmentAttributes = attachmentAttributes
        return this
    }

    fun setEditAttributes(editAttributes: ThoughtRequestModel?): PostItemRequestModel {
        this.editAttributes = editAttributes
        return this
    }

    fun setFeelingAttributes(feelingAttributes: FeelingRequestModel?): PostItemRequestModel {
        this.feelingAttributes = feelingAttributes
        return this
    }

    fun setGroupId(groupId: Int?): PostItemRequestModel {
        this.groupId = groupId
        return this
    }

    fun setGroupRecognitionAttributes(groupRecognitionAttributes: RecognitionRequestModel?): PostItemRequestModel {
        this.groupRecognitionAttributes = groupRecognitionAttributes
        return this
    }

    fun setLabelIds(labelIds: ArrayList<Int>?): PostItemRequestModel {
        this.labelIds = labelIds
        return this
    }

    fun setLinkAttributes(linkAttributes: LinkRequestModel?): PostItemRequestModel {
        this.linkAttributes = linkAttributes
        return this
    }

    fun setMediaAttributes(mediaAttributes: MediaRequestModel?): PostItemRequestModel {
        this._mediaAttributes = mediaAttributes
        return this
    }

    fun setMultipleContentAttributes(multipleContentAttributes: MultipleContentRequestModel?): PostItemRequestModel {
        this._multipleContentAttributes = multipleContentAttributes
        return this
    }

    fun setMultipleMediaAttributes(multipleMediaAttributes: MultipleMediaRequestModel?): PostItemRequestModel {
        this.multipleMediaAttributes = multipleMediaAttributes
        return this
    }

    fun setParticipation(participation: ArrayList<Int>?): PostItemRequestModel {
        this.participation = participation
        return this
    }

    fun setPollAttributes(pollAttributes: PollRequestModel?): PostItemRequestModel {
        this.pollAttributes = pollAttributes
        return this
    }

    fun setPostType(postType: String?): PostItemRequestModel {
        this.postType = postType
        return this
    }

    fun setRecognitionAttributes(recognitionAttributes: RecognitionRequestModel?): PostItemRequestModel {
        this.recognitionAttributes = recognitionAttributes
        return this
    }

    fun setTaggedUsers(taggedUsers: ArrayList<Int>?): PostItemRequestModel {
        this.taggedUsers = taggedUsers
        return this
    }

    fun setThoughtAttributes(thoughtAttributes: ThoughtRequestModel?): PostItemRequestModel {
        this.thoughtAttributes = thoughtAttributes
        return this
    }

}
