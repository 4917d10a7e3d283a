/*
 * Holds small, medium and large picture strings decoded by Gson; @Parcelize generates its
 * Parcelable code so it can go into a Bundle.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoundPictureDataModel(
    @field:SerializedName("small") val small: String = "",
    @field:SerializedName("medium") val medium: String = "",
    @field:SerializedName("large") val large: String = ""
) : Parcelable
