/*
 * Holds a league parsed from JSON by Gson, optionally tied to an event mission, and parcels it for
 * Android components. writeToParcel and the private Parcel constructor share one field order. The
 * nested event is written after a 1/0 presence flag and rebuilt by NewEventDataModel.CREATOR.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *  Represent the league data model
 */
data class LeagueDataModel(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("name") val name: String = "",
    @SerializedName("order_level") private val orderLevel: String = "",
    @SerializedName("is_event") val isEvent: Boolean = false,
    @SerializedName("new_event") val newEvent: NewEventDataModel? = null,
    @SerializedName("source_info") private val sourceInfo: String = ""
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; each readString()!! throws if that string
     * was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // A flag of 1 means the event's fields follow at once, so its own creator reads them
            // from the same parcel position.
            LeagueDataModel.NewEventDataModel.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString()!!
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(orderLevel)
        parcel.writeInt(if (isEvent) 1 else 0)
        // The flag marks a missing event: null writes only 0, while an event with mission 5 writes
        // 1, 5, then its name.
        if (newEvent != null) {
            parcel.writeInt(1)
            newEvent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(sourceInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueDataModel> {
        override fun createFromParcel(parcel: Parcel): LeagueDataModel {
            return LeagueDataModel(parcel)
        }

        override fun newArray(size: Int): Array<LeagueDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mission an event league points to, parcelled inline inside the outer league as an int
     * followed by a string.
     */
    data class NewEventDataModel(
        @SerializedName("mission_id") val missionId: Int = -1,
        @SerializedName("mission_name") val missionName: String = ""
    ): Parcelable {

        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(missionId)
            parcel.writeString(missionName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NewEventDataModel> {
            override fun createFromParcel(parcel: Parcel): NewEventDataModel {
                return NewEventDataModel(parcel)
            }

            override fun newArray(size: Int): Array<NewEventDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
