/*
 * Implements HawkHelper by mapping each value to one Hawk key: getters call Hawk.get with a
 * default that is returned when the key is absent, and setters call Hawk.put. Nothing is cached in
 * the object, so every read goes back to Hawk storage, and any two places using the same key see
 * each other's writes. Values such as the app name, org id and download flags are only written
 * here and have no getter. Colleagues are read through getColleagues2 and written through
 * setColleagues.
 */
package co.norrilin.android.v2.data.hawk

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

import com.orhanobut.hawk.Hawk

class AppHawkHelper : HawkHelper {
    companion object {
        /**
         * Default for userId when no id has been stored, so a fresh install reads -1 rather than
         * 0.
         */
        private const val NON_EXISTING_USER = -1
    }

    /**
     * When the key is absent, the default is a new empty list on each read, so adding to that list
     * stores nothing unless it is assigned back through the setter.
     */
    override var whatsappDisabledNumbers: ArrayList<Int>
        get() = Hawk.get("whatsapp_disabled_numbers", arrayListOf())
        set(value) {
            Hawk.put("whatsapp_disabled_numbers", value)
        }

    override var skillList: List<SkillDataModel>
        get() = Hawk.get("list_skill_data", arrayListOf())
        set(value) {
            Hawk.put("list_skill_data", value)
        }

    override var isLoggedIn: Boolean
        get() = Hawk.get("logged_in", false)
        set(value) {
            Hawk.put("logged_in", value)
        }

    /**
     * The type is nullable, yet a missing key yields the fixed host "web.example", not null.
     */
    override var cultureHost: String?
        get() = Hawk.get("culture_host", "web.example")
        set(value) {
            Hawk.put("culture_host", value)
        }

    override var accessToken: String
        get() = Hawk.get("access_token", "")
        set(value) {
            Hawk.put("access_token", value)
        }

    override var userModel: UserDataModel
        get() = Hawk.get("user_data",
            UserDataModel()
        )
        set(value) {
            Hawk.put("user_data", value)
        }

    // Same key as userModel, stored as a raw string
    override var userData: String
        get() = Hawk.get("user_data", "")
        set(value) {
            // Writing here replaces the entry that userModel reads, and a userModel write replaces
            // what this getter reads.
            Hawk.put("user_data", value)
        }

    /**
     * Stored under user_object, a key separate from the shared user_data entry.
     */
    override fun setUserObject(value: String) {
        Hawk.put("user_object", value)
    }

    override var chatAccessToken: String
        get() = Hawk.get("chat_access_token", "")
        set(value) {
            Hawk.put("chat_access_token", value)
        }

    override var userEmail: String
        get() = Hawk.get("user_email", "")
        set(value) {
            Hawk.put("user_email", value)
        }

    override var configs: ConfigDataModel
        get() = Hawk.get("configs", ConfigDataModel())
        set(value) {
            Hawk.put("configs", value)
        }

    override var activities: List<NotificationDataModel>
        get() = Hawk.get(
            "list_activities",
            listOf()
        )
        set(value) {
            Hawk.put("list_activities", value)
        }

    private val colleagues: List<UserDataModel>
        get() = Hawk.get(
            "list_colleagues",
            listOf()
        )

    /**
     * Reads through the private colleagues property, which uses the same key that setColleagues
     * writes.
     */
    override fun getColleagues2(): List<UserDataModel> {
        return colleagues
    }

    override fun setColleagues(value: List<UserDataModel>) {
        Hawk.put("list_colleagues", value)
    }

    override var chatUserId: String
        get() = Hawk.get("chat_user_id", "")
        set(value) {
            Hawk.put("chat_user_id", value)
        }

    /**
     * Same default as whatsappDisabledNumbers: a fresh empty list on each read when nothing is
     * stored.
     */
    override var allowedFab: ArrayList<FabModel>
        get() = Hawk.get("allowed_fab", arrayListOf())
        set(value) {
            Hawk.put("allowed_fab", value)
        }

    override var googleAccount: String?
        get() = Hawk.get("google_account", "")
        set(value) {
            Hawk.put("google_account", value)
        }

    override var userId: Int
        get() = Hawk.get("user_id", NON_EXISTING_USER)
        set(value) {
            Hawk.put("user_id", value)
        }

    override var provisionToken: String
        get() = Hawk.get("provision_token", "")
        set(value) {
            Hawk.put("provision_token", value)
        }

    override var orgName: String
        get() = Hawk.get("org_name", "")
        set(value) {
            Hawk.put("org_name", value)
        }

    /**
     * A missing key yields a freshly constructed FeatureConfig, as configs and userModel do with
     * their own types.
     */
    override var featureConfig: AboutUsDataModel.FeatureConfig
        get() = Hawk.get("feature_config", AboutUsDataModel.FeatureConfig())
        set(value) {
            Hawk.put("feature_config", value)
        }

    override var resetPasswordAllowed: Boolean
        get() = Hawk.get("reset_password_allowed", false)
        set(value) {
            Hawk.put("reset_password_allowed", value)
        }

    override fun setAppName(value: String) {
        Hawk.put("app_name", value)
    }

    override fun setUserFullName(value: String) {
        Hawk.put("user_full_name", value)
    }

    override fun setOrgCreated(value: String) {
        Hawk.put("org_created", value)
    }

    override fun setOrgId(value: Int) {
        Hawk.put("org_id", value)
    }

    override fun setDisableLogOut(value: Boolean) {
        Hawk.put("disable_log_out", value)
    }

    override fun setAllowDownloadFile(value: Boolean) {
        Hawk.put("is_allow_download_file", value)
    }

    override fun setAllowedDownloadableExtensions(value: ArrayList<String>) {
        Hawk.put("allowed_downloadable_extension", value)
    }
}
