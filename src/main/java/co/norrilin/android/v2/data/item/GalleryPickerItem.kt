/*
 * Carries one picked gallery media entry with its uri, path, name, size, mime type and optional
 * width, height and video length, packed into a Parcel by hand so it can pass between Android
 * components.
 */
package co.norrilin.android.v2.data.item

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GalleryPickerItem(
    val id: Long,
    var uri: Uri,
    var path: String,
    val name: String,
    val size: String,
    val mimeType: String,
    val width: String?,
    val height: String?,
    val videoLength: String?
) : Parcelable {

    /**
     * Field order here must match the reads in createFromParcel; the strings carry no labels, so
     * swapping two writes would swap the values on arrival.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)
            writeParcelable(uri, flags)
            writeString(path)
            writeString(name)
            writeString(size)
            writeString(mimeType)
            writeString(width)
            writeString(height)
            writeString(videoLength)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryPickerItem> {
        override fun createFromParcel(parcel: Parcel): GalleryPickerItem {
            return parcel.let {
                // The !! reads throw if the parcel holds null for uri or a required string; the
                // three optional fields stay null as written.
                GalleryPickerItem(id = it.readLong(),
                    uri = it.readParcelable<Uri>(GalleryPickerItem::class.java.classLoader)!!,
                    path = it.readString()!!,
                    name = it.readString()!!,
                    size = it.readString()!!,
                    mimeType = it.readString()!!,
                    width = it.readString(),
                    height = it.readString(),
                    videoLength = it.readString())
            }
        }

        override fun newArray(size: Int): Array<GalleryPickerItem?> {
            return arrayOfNulls(size)
        }
    }


}
