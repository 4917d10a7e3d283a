/*
 * Carries a badge's title and icon URL, which Gson fills from JSON under the @SerializedName keys,
 * and lets the badge travel between Android components as a Parcelable. The Parcel constructor
 * must read the strings in the same order that writeToParcel writes them.
 */
package co.norrilin.android.model.datamodel.requestmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AssignedBadgeDataModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("icon_url") val iconUrl: String = ""
) : Parcelable {
    /**
     * Reads title and then iconUrl; the !! throws a NullPointerException if either slot in the
     * parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssignedBadgeDataModel> {
        override fun createFromParcel(parcel: Parcel): AssignedBadgeDataModel {
            return AssignedBadgeDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AssignedBadgeDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
