/*
 * Holds a group's id, name and type and parcels them by hand in that order.
 */
package co.norrilin.android.v2.data.item

import android.os.Parcel
import android.os.Parcelable

data class GroupItem(val id: Int, val name: String, val type: String) : Parcelable {
    /**
     * Reads in writeToParcel's order; a null name or type comes back as an empty string rather
     * than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(name)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupItem> {
        override fun createFromParcel(parcel: Parcel): GroupItem {
            return GroupItem(parcel)
        }

        override fun newArray(size: Int): Array<GroupItem?> {
            return arrayOfNulls(size)
        }
    }
}
