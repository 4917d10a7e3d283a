/*
 * Declares the stored app and session values as read-write properties, plus setters for values
 * callers only write, so code can depend on this contract rather than on Hawk. AppHawkHelper backs
 * each member with one Hawk key.
 */
package co.norrilin.android.v2.data.hawk

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

interface HawkHelper {
    var userModel: UserDataModel
    var userData: String
    var chatUserId: String
    var chatAccessToken: String
    var skillList: List<SkillDataModel>
    var featureConfig: AboutUsDataModel.FeatureConfig
    var accessToken: String
    /**
     * AppHawkHelper returns -1 when no id has been stored.
     */
    var userId: Int
    var orgName: String
    /**
     * Returns the list last passed to setColleagues, which shares its storage key in
     * AppHawkHelper.
     */
    fun getColleagues2(): List<UserDataModel>
    var resetPasswordAllowed: Boolean
    var provisionToken: String
    var configs: ConfigDataModel
    var activities: List<NotificationDataModel>
    var allowedFab: ArrayList<FabModel>
    var cultureHost: String?
    var isLoggedIn: Boolean
    var userEmail: String
    var googleAccount: String?
    var whatsappDisabledNumbers: ArrayList<Int>
    fun setAllowedDownloadableExtensions(fileExtensions: ArrayList<String>)
    fun setAppName(value: String)
    fun setOrgId(value: Int)
    fun setUserFullName(value: String)
    fun setDisableLogOut(value: Boolean)
    fun setOrgCreated(value: String)
    fun setUserObject(value: String)
    fun setColleagues(value: List<UserDataModel>)
    fun setAllowDownloadFile(value: Boolean)
}
