/*
 * Has the same fields as SelectGroupEvent but is a separate type, so the two never compare equal.
 */
package co.norrilin.android.v2.data.event

data class SelectGroupRepostEvent(val groupId: Int?, val groupName: String?, val groupType: String?)
