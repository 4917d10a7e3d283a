package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * To store the id and name of a verification method.
 *
 * @param id The id of verifying method.
 * @param name The name of verifying method.
 */
data class VerificationMethodDataModel(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = ""
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them. A null read becomes an empty
     * string, so both fields stay non-null.
     */
    constructor(source: Parcel) : this(
            source.readString()?:"",
            source.readString()?:""
    )

    /**
     * id must stay first because the Parcel constructor reads it first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationMethodDataModel> = object : Parcelable.Creator<VerificationMethodDataModel> {
            override fun createFromParcel(source: Parcel): VerificationMethodDataModel = VerificationMethodDataModel(source)
            override fun newArray(size: Int): Array<VerificationMethodDataModel?> = arrayOfNulls(size)
        }
    }
}
