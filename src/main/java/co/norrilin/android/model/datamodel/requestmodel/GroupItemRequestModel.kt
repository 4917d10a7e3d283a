/*
 * Builds a group request body through chained setters that each return this. It nests a
 * PictureRequestModel for the picture and holds a list of member ids. Gson reads the private
 * fields by reflection under their @SerializedName keys.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GroupItemRequestModel {
    /**
     * Unlike the other fields, this is a non-null Boolean that defaults to false, so it is always
     * written to the JSON, even when setAll is never called.
     */
    @SerializedName("all")
    private var all: Boolean = false
    @SerializedName("description")
    private var description: String? = null
    @SerializedName("group_picture_attributes")
    private var groupPictureAttributes: PictureRequestModel? = null
    @SerializedName("group_type")
    private var groupType: String? = null
    @SerializedName("member_ids")
    private var memberIds: ArrayList<Int>? = null
    @SerializedName("name")
    private var name: String? = null

    fun setAll(all: Boolean): GroupItemRequestModel {
        this.all = all
        return this
    }

    fun setDescription(description: String?): GroupItemRequestModel {
        this.description = description
        return this
    }

    fun setGroupPictureAttributes(groupPictureAttributes: PictureRequestModel?): GroupItemRequestModel {
        this.groupPictureAttributes = groupPictureAttributes
        return this
    }

    fun setGroupType(groupType: String?): GroupItemRequestModel {
        this.groupType = groupType
        return this
    }

    /**
     * Stored by reference, not copied.
     */
    fun setMemberIds(memberIds: ArrayList<Int>?): GroupItemRequestModel {
        this.memberIds = memberIds
        return this
    }

    fun setName(name: String?): GroupItemRequestModel {
        this.name = name
        return this
    }
}
