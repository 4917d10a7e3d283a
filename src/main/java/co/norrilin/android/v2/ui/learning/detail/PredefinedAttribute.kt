/*
 * A Parcelable pair of nullable ints. Each field is written as a presence flag, 1 or 0, followed
 * by the value only when present, and the Parcel constructor reads them back in the same order.
 */
package co.norrilin.android.v2.ui.learning.detail

import android.os.Parcel
import android.os.Parcelable

data class PredefinedAttribute(
    val groupId: Int?,

    val valueId: Int?
) : Parcelable {
    /**
     * Each readInt flag is tested before its value is read. A flag of 0 gives null and consumes no
     * value. For example, groupId null with valueId 7 is written as 0, 1, 7 and reads back as
     * (null, 7).
     */
    constructor(source: Parcel) : this(
        source.readInt().takeIf { it != 0 }?.let {
            source.readInt()
        },
        source.readInt().takeIf { it != 0 }?.let {
            source.readInt()
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (groupId != null) {
            dest.writeInt(1)
            dest.writeInt(groupId!!)
        } else {
            dest.writeInt(0)
        }
        if (valueId != null) {
            dest.writeInt(1)
            dest.writeInt(valueId!!)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredefinedAttribute> =
            object : Parcelable.Creator<PredefinedAttribute> {
                override fun createFromParcel(source: Parcel): PredefinedAttribute = PredefinedAttribute(
                    source
                )

                override fun newArray(size: Int): Array<PredefinedAttribute?> = arrayOfNulls(size)
            }
    }
}
