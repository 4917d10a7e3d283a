/*
 * Holds one answer choice of a poll, with its vote count and whether it was voted for. Gson fills
 * it from JSON, and it is parcelled inline inside a poll's data.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PollOptionDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("option")
    val option: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("voted")
    val voted: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly four values with no length prefix, in the same order createFromParcel reads
     * them; a poll's reader relies on this fixed size to find the next option.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(option)
        parcel.writeInt(count)
        parcel.writeInt(if (voted) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<PollOptionDataModel> = object : Parcelable.Creator<PollOptionDataModel> {
            override fun createFromParcel(parcel: Parcel): PollOptionDataModel {
                val id = parcel.readInt()
                val option = parcel.readString()
                val count = parcel.readInt()
                // A non-zero int restores true, matching the 1/0 encoding used when writing.
                val voted = parcel.readInt() != 0

                // option!! throws NullPointerException if the parcel held a null string at that
                // position.
                return PollOptionDataModel(
                    id,
                    option!!,
                    count,
                    voted
                )
            }

            override fun newArray(size: Int): Array<PollOptionDataModel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
