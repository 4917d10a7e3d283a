/*
 * Gson-mapped user, null by default, with an endorsed flag that defaults to false.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class EndorsedDataModel(
    @SerializedName("user")
    val user: UserDataModel? = null,
    @SerializedName("endorsed")
    val endorsed: Boolean = false
)
