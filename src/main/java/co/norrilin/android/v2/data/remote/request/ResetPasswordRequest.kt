/*
 * Password reset body with a token, the new password and its confirmation, and the team name; each
 * is a required string.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("confirmation_password")
    val confirmationPassword: String,
    @SerializedName("team_name")
    val teamName: String
)
