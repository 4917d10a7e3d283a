/*
 * Holds one chat message that Gson fills from snake_case JSON keys, and lets it be passed as a
 * Parcelable. writeToParcel writes the six fields in declaration order, and CREATOR reads them
 * back in that same order, so adding or reordering a field means changing both methods together.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName(value = "updated_at") val updatedAt:String,
        @SerializedName(value = "user_id") val userId:String,
        @SerializedName(value = "conversation_id") val conversationId:Int,
        @SerializedName(value = "created_at") val createdAt:String,
        @SerializedName(value = "id") val id:Int,
        @SerializedName(value = "body") val body:String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeString(userId)
        parcel.writeInt(conversationId)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // A null string here throws NullPointerException. Parcels written by writeToParcel
            // never hold one, since every field is non-null.
            return Message(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
