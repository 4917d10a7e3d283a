/*
 * Holds six auth strings that Gson sends under snake_case keys, and can also travel between
 * Android components as a Parcelable through a Parcel.
 */
package co.norrilin.android.v2.data.remote.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("user_token") var user_token: String,
    @SerializedName("phone_id") var phone_id: String,
    @SerializedName("phone_number") var phone_number: String,
    @SerializedName("method_id") var method_id: String,
    @SerializedName("method_name") var method_name: String,
    @SerializedName("team_name") var team_name: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them, and turns any null read into
     * an empty string.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    /**
     * This order must match the Parcel constructor, or fields are silently swapped when the object
     * is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(user_token)
        writeString(phone_id)
        writeString(phone_number)
        writeString(method_id)
        writeString(method_name)
        writeString(team_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRequest> = object : Parcelable.Creator<AuthRequest> {
            override fun createFromParcel(source: Parcel): AuthRequest = AuthRequest(source)
            override fun newArray(size: Int): Array<AuthRequest?> = arrayOfNulls(size)
        }
    }
}
