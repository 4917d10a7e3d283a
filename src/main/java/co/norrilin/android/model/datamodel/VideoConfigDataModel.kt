package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Type: Data class
 *
 * To store and manage video config data model.
 *
 * @param userVideoLength    Int value for user video length.
 * @param adminVideoLength   Int value for admin video length.
 *
 */
data class VideoConfigDataModel(
    @SerializedName("user_video_length")
    val userVideoLength: Int = 0,

    @SerializedName("admin_video_length")
    val adminVideoLength: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both ints are written without tags, so createFromParcel must read them in this order: user
     * length first, then admin length.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(userVideoLength)
        writeInt(adminVideoLength)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoConfigDataModel> = object : Parcelable.Creator<VideoConfigDataModel> {
            override fun createFromParcel(parcel: Parcel): VideoConfigDataModel {
                // The positional arguments follow the write order. Swapping them would silently
                // exchange the user and admin lengths.
                return VideoConfigDataModel(
                        parcel.readInt(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VideoConfigDataModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
