/*
 * Describes a user profile update for JSON: names, phone, title and two picture blocks. Each value
 * is filled by a setter that stores its argument and returns this for chaining. Every String
 * setter trims its input, while the picture setters store the object as given.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

class UserRequestModel {

    @SerializedName("cover_picture_attributes")
    private var coverPictureAttributes: PictureRequestModel? = null

    /**
     * firstName, lastName and fullName are independent fields, and nothing here derives fullName
     * from the other two or keeps the three consistent.
     */
    @SerializedName("first_name")
    private var firstName: String? = null

    @SerializedName("full_name")
    private var fullName: String? = null

    @SerializedName("last_name")
    private var lastName: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("profile_picture_attributes")
    private var profilePictureAttributes: PictureRequestModel? = null

    @SerializedName("title")
    private var title: String? = null

    fun setCoverPictureAttributes(coverPictureAttributes: PictureRequestModel?): UserRequestModel {
        this.coverPictureAttributes = coverPictureAttributes
        return this
    }

    fun setFirstName(firstName: String?): UserRequestModel {
        // trim { it <= ' ' } removes leading and trailing characters at or below U+0020. For
        // example, " Ana\t" becomes "Ana", and "   " becomes an empty string, which is stored
        // rather than null.
        this.firstName = firstName?.trim { it <= ' ' }
        return this
    }

    fun setFullName(fullName: String?): UserRequestModel {
        this.fullName = fullName?.trim { it <= ' ' }
        return this
    }

    fun setLastName(lastName: String?): UserRequestModel {
        this.lastName = lastName?.trim { it <= ' ' }
        return this
    }

    fun setPhone(phone: String?): UserRequestModel {
        this.phone = phone?.trim { it <= ' ' }
        return this
    }

    fun setProfilePictureAttributes(profilePictureAttributes: PictureRequestModel?): UserRequestModel {
        this.profilePictureAttributes = profilePictureAttributes
        return this
    }

    fun setTitle(title: String?): UserRequestModel {
        this.title = title?.trim { it <= ' ' }
        return this
    }

}
