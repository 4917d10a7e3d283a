/*
 * Gson request part holding the target group id under the key "group_id"; its setter returns the
 * same object, so calls can be chained.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Where a post is reposted to.
 */
class RepostItemRequestModel {
    @SerializedName("group_id")
    private var groupId: Int? = null

    fun setGroupId(groupId: Int?): RepostItemRequestModel {
        this.groupId = groupId
        return this
    }
}
