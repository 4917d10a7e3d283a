/*
 * Holds one user mention as a user id plus the start offset and length of its text span. Gson
 * reads it from JSON by the annotated names, and Android passes it between components as a
 * Parcelable, with CREATOR rebuilding copies through the Parcel constructor.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaMentionDataModel(
        @SerializedName("user_id")
        var userId: Int = 0,

        @SerializedName("start_index")
        var startIndex: Int = 0,

        @SerializedName("length")
        var length: Int = 0


) : Parcelable {

    /**
     * Reads must follow the order writeToParcel writes: userId, then startIndex, then length.
     */
    constructor(parcelIn: Parcel) : this() {
        userId = parcelIn.readInt()
        startIndex = parcelIn.readInt()
        length = parcelIn.readInt()
    }

    override fun writeToParcel(parcelOut: Parcel, flags: Int) {
        parcelOut.writeInt(userId)
        parcelOut.writeInt(startIndex)
        parcelOut.writeInt(length)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MetaMentionDataModel> {

        override fun createFromParcel(parcelIn: Parcel): MetaMentionDataModel {
            return MetaMentionDataModel(parcelIn)
        }

        override fun newArray(size: Int): Array<MetaMentionDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
