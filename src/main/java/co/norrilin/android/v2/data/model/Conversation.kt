/*
 * Holds one conversation parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. writeToParcel writes the six fields in declaration order, and the Parcel
 * constructor, called through CREATOR, reads them back in that same order. The two must change
 * together when a field is added or moved.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName("metadata")
    val metadata: List<Metadata>,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("created_at")
    private val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("created_by")
    private val createdBy: String,
    @SerializedName("participants")
    private val participants: List<String>
) : Parcelable {
    /**
     * A null string or list read from the parcel becomes an empty value here instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Metadata.CREATOR) ?: arrayListOf(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: arrayListOf()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(metadata)
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeString(createdBy)
        parcel.writeStringList(participants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }
}
