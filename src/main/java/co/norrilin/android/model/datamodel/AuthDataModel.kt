/*
 * Holds the config and organization that Gson maps from JSON, and lets Android pass them in a
 * Parcel. Writing and reading must follow the same order: config as a Serializable first, then the
 * organization's own fields.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthDataModel(
    @SerializedName("config")
    val config: ConfigDataModel = ConfigDataModel(),
    @SerializedName("organization")
    val organization: OrganizationDataModel = OrganizationDataModel()
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, so the cast receives the config.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ConfigDataModel,
        OrganizationDataModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(config)
        organization.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthDataModel> {
        override fun createFromParcel(parcel: Parcel): AuthDataModel {
            return AuthDataModel(parcel)
        }

        override fun newArray(size: Int): Array<AuthDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
