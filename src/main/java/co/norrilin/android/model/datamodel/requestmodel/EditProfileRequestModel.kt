/*
 * Wraps a UserRequestModel under the JSON key user; setUser stores it and returns this for
 * chaining.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body of a profile edit.
 */
class EditProfileRequestModel {
    @SerializedName("user")
    private var user: UserRequestModel? = null

    fun setUser(user: UserRequestModel?): EditProfileRequestModel {
        this.user = user
        return this
    }
}
