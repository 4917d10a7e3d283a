/*
 * Pairs a message with a phone number under the JSON keys message and phone_number, and can be
 * written to and rebuilt from a Parcel.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthSubmitModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order here must match the secondary constructor, or the two values would be silently
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthSubmitModel> {
        override fun createFromParcel(parcel: Parcel): AuthSubmitModel {
            return AuthSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<AuthSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
