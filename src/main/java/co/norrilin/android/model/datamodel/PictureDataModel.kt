/*
 * Holds an image record read from JSON by Gson, with an optional nested round picture, and makes
 * it Parcelable. writeToParcel writes the fields in a fixed order, putting an int flag before the
 * nested round picture. Creator.createFromParcel reads that same order back, so the two methods
 * must change together.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 이미지 데이터
 */
data class PictureDataModel(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("secure_url") val secureUrl: String = "",
        @SerializedName("icon_url") val iconUrl: String = "",
        @SerializedName("width") val width: Int = 0,
        @SerializedName("height") val height: Int = 0,
        @SerializedName("round_picture") val roundPicture: RoundPictureDataModel? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(secureUrl)
        writeString(iconUrl)
        writeInt(width)
        writeInt(height)
        // Writes 1 and then the round picture's own fields, or just 0, so the reader knows whether
        // nested data follows.
        if (roundPicture != null) {
            writeInt(1)
            roundPicture.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PictureDataModel> {
        override fun createFromParcel(parcel: Parcel): PictureDataModel {
            return with(parcel) {
                PictureDataModel(
                        id = readInt(),
                        secureUrl = readString()!!,
                        iconUrl = readString()!!,
                        width = readInt(),
                        height = readInt(),
                        roundPicture =
                        with(readInt()) {
                            // A non-zero flag means round picture fields follow. A 0 flag gives
                            // null, and nothing more is read.
                            if (this != 0) {
                                parcelizeCreator<RoundPictureDataModel>().createFromParcel(parcel)
                            } else {
                                null
                            }
                        }
                )
            }
        }

        override fun newArray(size: Int): Array<PictureDataModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
