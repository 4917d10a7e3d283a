/*
 * Describes a recognition block as JSON fields for Gson: a caption, an optional image with its URL
 * and pixel size, id lists for users, skills and values, and a group id. Callers fill it through
 * chained setters, each of which stores its argument and returns the same instance.
 * PostItemRequestModel then carries it as recognition or group recognition attributes.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RecognitionRequestModel {

    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("group_id")
    private var groupId: Int? = null

    /**
     * Height, width and imageUrl are separate nullable fields, and nothing here checks that they
     * are set together.
     */
    @SerializedName("image_height")
    private var imageHeight: Int? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    @SerializedName("image_width")
    private var imageWidth: Int? = null

    /**
     * The id lists are stored as the references passed in, not copied.
     */
    @SerializedName("skill_ids")
    private var skillIds: ArrayList<Int>? = null

    @SerializedName("user_ids")
    private var userIds: ArrayList<Int>? = null

    @SerializedName("value_ids")
    private var valueIds: ArrayList<Int>? = null

    fun getGroupId(groupId: Int?): RecognitionRequestModel {
        this.groupId = groupId
        return this
    }

    fun setCaption(caption: String?): RecognitionRequestModel {
        this.caption = caption
        return this
    }

    fun setGroupId(groupId: Int?): RecognitionRequestModel {
        this.groupId = groupId
        return this
    }

    fun setImageHeight(imageHeight: Int?): RecognitionRequestModel {
        this.imageHeight = imageHeight
        return this
    }

    fun setImageUrl(imageUrl: String?): RecognitionRequestModel {
        this.imageUrl = imageUrl
        return this
    }

    fun setImageWidth(imageWidth: Int?): RecognitionRequestModel {
        this.imageWidth = imageWidth
        return this
    }

    fun setSkillIds(skillIds: ArrayList<Int>?): RecognitionRequestModel {
        this.skillIds = skillIds
        return this
    }

    fun setUserIds(userIds: ArrayList<Int>?): RecognitionRequestModel {
        this.userIds = userIds
        return this
    }

    fun setValueIds(valueIds: ArrayList<Int>?): RecognitionRequestModel {
        this.valueIds = valueIds
        return this
    }

}
