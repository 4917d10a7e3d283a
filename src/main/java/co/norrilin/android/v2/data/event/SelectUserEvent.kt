/*
 * Carries the selected users and compares, hashes and prints by that list alone, so two events
 * with equal lists are equal.
 */
package co.norrilin.android.v2.data.event

import co.norrilin.android.model.datamodel.UserDataModel

class SelectUserEvent(val users: ArrayList<UserDataModel>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectUserEvent) return false

        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the list's hash, which stays consistent with equals comparing only users.
        return users.hashCode()
    }

    override fun toString(): String {
        return "SelectUserEvent(data=$users)"
    }

}
