/*
 * Holds a learning item parsed from JSON by Gson, with tasks left, description and start and end
 * times, and parcels it for Android components. The private Parcel constructor reads fields in the
 * order writeToParcel writes them. The nullable isSequential travels as a presence flag followed
 * by its value.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  Represent the learnings data model
 */
class LearningDataModel(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("tasks_left") val tasksLeft: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("starts_at") val startsAt: String = "",
    @SerializedName("ends_at") val endsAt: String = "",
    @SerializedName("is_sequential") val isSequential: Boolean? = false
): Parcelable {

    /**
     * description is read without !! because it may be null; isSequential reads a flag, then reads
     * the value only if the flag is set.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(tasksLeft)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(startsAt)
        parcel.writeString(endsAt)
        // true writes 1, 1; false writes 1, 0; null writes only 0.
        if (isSequential != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isSequential) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningDataModel> {
        override fun createFromParcel(parcel: Parcel): LearningDataModel {
            return LearningDataModel(parcel)
        }

        override fun newArray(size: Int): Array<LearningDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
