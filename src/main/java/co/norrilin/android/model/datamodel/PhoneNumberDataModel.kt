/*
 * Holds an id and phone number pair read from JSON by Gson and makes it Parcelable. writeToParcel
 * writes id then number, and the Parcel constructor used by CREATOR reads them back in that same
 * order.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneNumberDataModel(
        @SerializedName("id") val id: String = "",
        @SerializedName("number") val number: String = ""
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, matching the constructor
     * defaults.
     */
    constructor(source: Parcel) : this(
    source.readString() ?: "",
    source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberDataModel> = object : Parcelable.Creator<PhoneNumberDataModel> {
            override fun createFromParcel(source: Parcel): PhoneNumberDataModel =
                    PhoneNumberDataModel(source)

            override fun newArray(size: Int): Array<PhoneNumberDataModel?> = arrayOfNulls(size)
        }
    }
}
