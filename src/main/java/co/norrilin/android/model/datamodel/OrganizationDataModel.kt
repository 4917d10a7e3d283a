/*
 * Describes an organization's sharing and video options and an Android URL, mapped by Gson from
 * JSON and made Parcelable. Write order and read order must match field for field, including a
 * presence flag for the optional video config.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrganizationDataModel(
        @SerializedName("id")
        val id: Int = -1,
        @SerializedName("team_name")
        val teamName: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("allow_video")
        val allowVideo: Boolean = false,
        @SerializedName("allow_sharing")
        val allowSharing: Boolean = false,
        @SerializedName("video_config")
        val videoConfig: VideoConfigDataModel? = null,
        @SerializedName("android_url")
        val androidUrl: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(teamName)
        parcel.writeString(name)
        parcel.writeInt(if (allowVideo) 1 else 0)
        parcel.writeInt(if (allowSharing) 1 else 0)
        // A 1 or 0 flag records whether a video config follows. A null config is therefore written
        // as just the 0 and read back as null.
        if (videoConfig != null) {
            parcel.writeInt(1)
            videoConfig.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(androidUrl)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganizationDataModel> {
        override fun createFromParcel(parcel: Parcel): OrganizationDataModel {
            // Reads in the same order as writeToParcel. The flag decides whether
            // VideoConfigDataModel's creator consumes the nested fields, which keeps androidUrl
            // aligned as the last string.
            return OrganizationDataModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if(parcel.readInt() != 0) VideoConfigDataModel.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrganizationDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
