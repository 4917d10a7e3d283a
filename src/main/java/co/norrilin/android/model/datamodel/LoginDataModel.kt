/*
 * Holds the login response parsed by Gson from snake_case JSON keys. Defaults make missing keys
 * give empty strings, a default user and empty lists. Parcelable is implemented by hand:
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so the two must always change together.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginDataModel(
  @SerializedName("access_token") val accessToken: String = "",
  @SerializedName("token_type") val tokenType: String = "",
  @SerializedName("user_token") val userToken: String = "",
  @SerializedName("created_at") val createdAt: String = "",
  @SerializedName("provision_token") var provision_token: String = "",
  @SerializedName("me") val me: UserDataModel = UserDataModel(),
  @SerializedName("verification_method") val verificationMethod: ArrayList<VerificationMethodDataModel> = arrayListOf(),
  @SerializedName("phone_number") val phoneNumber: ArrayList<PhoneNumberDataModel> = arrayListOf(),
  @SerializedName("culture_role") val cultureRole: String? = null
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<LoginDataModel> {
    override fun createFromParcel(parcel: Parcel): LoginDataModel {
      // Arguments are positional and follow writeToParcel's order exactly; the first five strings
      // are asserted non-null with !!, so a null read for any of them throws here.
      return LoginDataModel(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // me is written inline by writeToParcel, so it is read back through its creator
        parcelizeCreator<UserDataModel>().createFromParcel(parcel),
        ArrayList<VerificationMethodDataModel>().also {
          // Each list is stored as a count followed by that many parcelables; a count of 0 leaves
          // the list empty.
          val size = parcel.readInt()
          for (i in 0 until size) {
            it.add(parcel.readParcelable(LoginDataModel::class.java.classLoader)!!)
          }
        },
        ArrayList<PhoneNumberDataModel>().also {
          val size = parcel.readInt()
          for (i in 0 until size) {
            it.add(parcel.readParcelable(LoginDataModel::class.java.classLoader)!!)
          }
        },

        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<LoginDataModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(accessToken)
    parcel.writeString(tokenType)
    parcel.writeString(userToken)
    parcel.writeString(createdAt)
    parcel.writeString(provision_token)
    me.writeToParcel(parcel, 0)
    parcel.writeInt(verificationMethod.size)
    verificationMethod.forEach { parcel.writeParcelable(it, flags) }
    parcel.writeInt(phoneNumber.size)
    phoneNumber.forEach { parcel.writeParcelable(it, flags) }
    // cultureRole is written last and may be null, which is why its read has no !!.
    parcel.writeString(cultureRole)
  }
}
