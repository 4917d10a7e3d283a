/*
 * Builds an invite request body that holds an all flag and a list of target ids, each set by a
 * chained setter that returns this.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InviteMemberRequestModel {
    /**
     * Non-null and false by default, so this flag is always present in the JSON.
     */
    @SerializedName("all")
    private var all: Boolean = false

    @SerializedName("target_ids")
    private var targetIds: ArrayList<Int>? = null

    fun setAll(all: Boolean): InviteMemberRequestModel {
        this.all = all
        return this
    }

    fun setTargetIds(targetIds: ArrayList<Int>?): InviteMemberRequestModel {
        this.targetIds = targetIds
        return this
    }
}
