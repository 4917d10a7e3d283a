/*
 * Carries a division and department pair, which Gson fills from JSON, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package co.norrilin.android.model.datamodel.requestmodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InfoDataModel(
    @SerializedName("division") val division: String = "",
    @SerializedName("department") val department: String = ""
) : Parcelable {
    /**
     * Reads division and then department; the !! throws a NullPointerException if either slot
     * holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(division)
        parcel.writeString(department)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoDataModel> {
        override fun createFromParcel(parcel: Parcel): InfoDataModel {
            return InfoDataModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
