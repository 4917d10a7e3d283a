/*
 * Carries an organization's login and branding settings. Gson fills it from JSON through the
 * serialized names, and it passes between Android components as a Parcelable whose write side and
 * read side share one fixed field order.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrgNameDataModel(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("team_name")
    val team_name: String = "",
    @SerializedName("login_mech")
    val login_mech: String = "",
    @SerializedName("logo_url")
    val logo_url: String = "",
    @SerializedName("app_name")
    val app_name: String = "",
    @SerializedName("use_tfa")
    val use_tfa: Boolean = false,
    @SerializedName("disable_log_out")
    val disable_log_out: Boolean = false,
    @SerializedName("reset_password_allowed")
    val reset_password_allowed: Boolean = true,
    @SerializedName("login_url")
    val loginUrl: String = "https://login.microsoftonline.com",
    @SerializedName("color")
    val color: ColorDataModel = ColorDataModel()

) : Parcelable {
    /**
     * Writes the fields in constructor order, and createFromParcel reads them back by position.
     * Reordering a write here without the matching change there shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(team_name)
        parcel.writeString(login_mech)
        parcel.writeString(logo_url)
        parcel.writeString(app_name)
        // Booleans are written as 1 or 0, and on reading any non-zero int becomes true.
        parcel.writeInt(if (use_tfa) 1 else 0)
        parcel.writeInt(if (disable_log_out) 1 else 0)
        parcel.writeInt(if (reset_password_allowed) 1 else 0)
        parcel.writeString(loginUrl)
        color.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgNameDataModel> {
        /**
         * Reads mirror writeToParcel position for position. The color comes last, so its creator
         * must consume exactly what color.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): OrgNameDataModel {
            return OrgNameDataModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcelizeCreator<ColorDataModel>().createFromParcel(parcel)
            )
        }

        /**
         * Gives Android an empty array of the requested size for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<OrgNameDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
