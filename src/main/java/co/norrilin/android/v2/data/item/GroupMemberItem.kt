/*
 * Holds a group member's display name and optional image url.
 */
package co.norrilin.android.v2.data.item

data class GroupMemberItem(val imageUrl: String?, val fullName: String)
