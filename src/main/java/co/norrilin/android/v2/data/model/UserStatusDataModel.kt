/*
 * Holds a user's status and message from JSON, the flags multipleOrganization and use_tfa, and a
 * nested OrgNameDataModel. Missing keys fall back to empty strings, false and a fresh
 * OrgNameDataModel. Parcelling writes two strings, then the two flags as 1 or 0 Ints, then the
 * organization. CREATOR reads in that same order, so both methods must change together.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import co.norrilin.android.model.datamodel.OrgNameDataModel

import com.google.gson.annotations.SerializedName

data class UserStatusDataModel(
        @SerializedName("user_status")
        val userStatus: String = "",
        @SerializedName("message")
        val message: String = "",
        @SerializedName("multiple_organization")
        val multipleOrganization: Boolean = false,
        @SerializedName("use_tfa")
        val use_tfa: Boolean = false,
        @SerializedName("organization")
        val organization: OrgNameDataModel = OrgNameDataModel()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userStatus)
        parcel.writeString(message)
        parcel.writeInt(if (multipleOrganization) 1 else 0)
        parcel.writeInt(if (use_tfa) 1 else 0)
        // The organization is written inline rather than with writeParcelable, so no class name
        // precedes it. The reader must therefore call OrgNameDataModel.CREATOR directly at exactly
        // this position.
        organization.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserStatusDataModel> {
        override fun createFromParcel(parcel: Parcel): UserStatusDataModel {
            return UserStatusDataModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    OrgNameDataModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserStatusDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
