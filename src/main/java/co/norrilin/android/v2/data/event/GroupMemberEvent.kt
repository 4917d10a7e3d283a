/*
 * Carries nullable member ids and a selected flag, and instances compare by reference.
 */
package co.norrilin.android.v2.data.event

class GroupMemberEvent(val memberIds: ArrayList<Int>?, val selected: Boolean)
