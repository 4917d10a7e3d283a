/*
 * Carries a single email field for a JSON request, set through one chained setter.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class RemindOrgNameRequestModel {

    @SerializedName("email")
    private var email: String? = null

    fun setEmail(email: String?): RemindOrgNameRequestModel {
        this.email = email?.trim { it <= ' ' }
        return this
    }

}
