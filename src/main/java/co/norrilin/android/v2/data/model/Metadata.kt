/*
 * Holds a user's display metadata from JSON and parcels it as three strings, in the order
 * avatarUrl, userId, displayName. The secondary constructor reads them back in that order.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Metadata(
        @SerializedName(value = "avatar_url") val avatarUrl: String?,
        @SerializedName(value = "user_id") val userId: String,
        @SerializedName(value = "display_name") val displayName: String) : Parcelable {
    /**
     * Only avatarUrl may stay null. A null userId or displayName read from the parcel becomes an
     * empty string, so these non-null properties are still filled.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(userId)
        parcel.writeString(displayName)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel) =
                Metadata(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Metadata>(size)
    }
}
