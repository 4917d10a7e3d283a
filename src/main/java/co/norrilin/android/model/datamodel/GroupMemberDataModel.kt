/*
 * Gson-mapped group roster kept as three user lists, members, admins and pending members, each
 * empty when its key is absent.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GroupMemberDataModel(
    @SerializedName("members")
    val members: ArrayList<UserDataModel> = arrayListOf(),
    @SerializedName("admins")
    val admins: ArrayList<UserDataModel> = arrayListOf(),
    @SerializedName("pending_members")
    val pendingMembers: ArrayList<UserDataModel> = arrayListOf()
)
