/*
 * Gson model for the logout response; a missing logout_url gives an empty string.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class LogoutDataModel(
  @SerializedName("logout_url") val logoutUrl: String = ""
)
