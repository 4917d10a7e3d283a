/*
 * Carries the fields of a password reset request: a token, the new password, its confirmation and
 * a team name. Each field is set through a chained setter that returns this.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class ResetPasswordRequestModel {

    @SerializedName("confirmation_password")
    private var confirmationPassword: String? = null

    @SerializedName("password")
    private var password: String? = null

    @SerializedName("team_name")
    private var teamName: String? = null

    @SerializedName("token")
    private var token: String? = null

    fun setConfirmationPassword(confirmationPassword: String?): ResetPasswordRequestModel {
        this.confirmationPassword = confirmationPassword
        return this
    }

    /**
     * Unlike teamName, the password and its confirmation are stored as typed, so spaces stay part
     * of them. Nothing here checks that the two match.
     */
    fun setPassword(password: String?): ResetPasswordRequestModel {
        this.password = password
        return this
    }

    fun setTeamName(teamName: String?): ResetPasswordRequestModel {
        this.teamName = teamName?.trim { it <= ' ' }
        return this
    }

    fun setToken(token: String?): ResetPasswordRequestModel {
        this.token = token
        return this
    }

}
