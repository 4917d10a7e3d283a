/*
 * Media entry for an image that, unlike its MultipleMediaData parent, compares by path and URI. It
 * also has its own CREATOR, so unparcelling gives an ImagePathData rather than the base type. The
 * constructor values go to the parent and are also kept in private properties, which equality,
 * hashing, text and parcelling all use.
 */
package co.norrilin.android.v2.data.event

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ImagePathData(private val _path: String, private val _uri: Uri?) : MultipleMediaData(_path, _uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of the type check, a plain MultipleMediaData with the same path and URI is never
        // equal to an ImagePathData.
        if (other !is ImagePathData) return false

        if (_path != other._path) return false
        if (_uri != other._uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _path.hashCode()
        // Uses a 31 multiplier and counts a null URI as 0, matching the two fields that equals
        // compares.
        result = 31 * result + (_uri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImagePathData(_path=$_path, _uri=$_uri)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_path)
        parcel.writeParcelable(_uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePathData> = object : Parcelable.Creator<ImagePathData> {
            override fun createFromParcel(source: Parcel): ImagePathData {
                // Reads the path string and then the URI, in the order writeToParcel wrote them.
                // The !! throws if the path is null.
                return ImagePathData(
                    source.readString()!!,
                    source.readParcelable<Uri>(ImagePathData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ImagePathData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
