/*
 * Password change body whose fields are mutable and default to empty, so callers can fill them in
 * later.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("current_password") var currentPassword: String = "",
    @SerializedName("new_password") var newPassword: String = "",
    @SerializedName("password_confirmation") var passwordConfirmation: String = ""
)
