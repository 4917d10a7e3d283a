/*
 * Describes a media resource by id, URL, size and type. Gson parses it from JSON, and hand-written
 * Parcelable code lets it travel inside Android parcels.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MediaResourceDataModel(
  @SerializedName("id") val id: Int = 0,
  @SerializedName("secure_url") val secureUrl: String = "",
  @SerializedName("height") val height: Int = 0,
  @SerializedName("width") val width: Int = 0,
  @SerializedName("resource_type") val resourceType: String = ""
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<MediaResourceDataModel> {
    /**
     * Reads in writeToParcel's order of id, secureUrl, height, width, resourceType; both strings
     * are asserted non-null with !!.
     */
    override fun createFromParcel(parcel: Parcel): MediaResourceDataModel {
      return MediaResourceDataModel(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<MediaResourceDataModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Any change to this order must be mirrored in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(secureUrl)
    parcel.writeInt(height)
    parcel.writeInt(width)
    parcel.writeString(resourceType)
  }
}
