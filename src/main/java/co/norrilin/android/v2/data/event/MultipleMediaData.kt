/*
 * Parcelable holder for a media path and an optional URI. It is open so that subtypes such as
 * ImagePathData can add equality and their own CREATOR. writeToParcel writes the path and then the
 * URI, and createFromParcel reads them back in that same order.
 */
package co.norrilin.android.v2.data.event

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

open class MultipleMediaData(val path: String, val uri: Uri?) : Parcelable {

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleMediaData> = object : Parcelable.Creator<MultipleMediaData> {
            override fun createFromParcel(source: Parcel): MultipleMediaData {
                // A null path string makes the !! throw.
                return MultipleMediaData(source.readString()!!, source.readParcelable<Uri>(MultipleMediaData::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<MultipleMediaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
