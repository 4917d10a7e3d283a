/*
 * Wraps a GroupItemRequestModel under the JSON key group; setGroup stores it and returns this for
 * chaining.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body that creates or edits a group.
 */
class GroupRequestModel {
    @SerializedName("group")
    private var group: GroupItemRequestModel? = null

    fun setGroup(group: GroupItemRequestModel?): GroupRequestModel {
        this.group = group
        return this
    }
}
