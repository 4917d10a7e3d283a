/*
 * Holds one notification as Gson maps it from JSON through the serialized names. Every constructor
 * parameter has a default, so keys missing from the JSON keep those defaults, and resource and
 * actor stay null when absent.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class NotificationDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("done_at")
    val doneAt: String = "",
    @SerializedName("seen")
    val seen: Boolean = false,
    @SerializedName("notification_type")
    val notificationType: String = "",
    @SerializedName("notification_type_v2")
    val notificationTypeV2: String = "",
    @SerializedName("markdown")
    val markDown: String = "",
    @SerializedName("resource")
    val resource: ResourceDataModel? = null,
    @SerializedName("actor")
    val actor: UserDataModel? = null,
    @SerializedName("group_id")
    val groupId: Int = 0
)
