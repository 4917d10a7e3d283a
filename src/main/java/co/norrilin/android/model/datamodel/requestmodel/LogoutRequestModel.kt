package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body of a sign-out: the access token to revoke.
 */
class LogoutRequestModel {
    @SerializedName("token")
    private var token: String? = null

    fun setToken(token: String?): LogoutRequestModel {
        this.token = token
        return this
    }
}
