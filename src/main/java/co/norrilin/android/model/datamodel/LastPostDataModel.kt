package co.norrilin.android.model.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The newest post of a group, which tells whether the group has posts the user hasn't seen.
 */
@Parcelize
data class LastPostDataModel(
        @SerializedName("created_at")
        val createdAt: String = ""
) : Parcelable
