/*
 * Holds a success flag and error text from JSON and parcels them. The Boolean is written as an
 * Int, 1 for true and 0 for false; createFromParcel treats any non-zero Int as true, then reads
 * errors in the same order it was written.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Success(
        @SerializedName("success") val success:Boolean,
        @SerializedName("errors") val errors:String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(errors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Success> {
        override fun createFromParcel(parcel: Parcel): Success {
            return Success(
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Success?> {
            return arrayOfNulls(size)
        }
    }
}
