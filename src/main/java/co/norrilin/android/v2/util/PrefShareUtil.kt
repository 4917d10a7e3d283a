/*
 * Stores and reads session, organization, mission and survey values in Hawk storage, with each
 * getter naming a key and the value to return when that key is absent. Getters, setters and clear
 * methods for one value meet only through the same key string, so renaming a key on one side
 * leaves the other reading the fallback. The current mission is kept as two keys, an id with -1 as
 * its empty value and a name with an empty string, which hasActiveMission checks together and
 * clearCurrentMission removes together.
 */
package co.norrilin.android.v2.util

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.OrganizationDataModel
import co.norrilin.android.model.datamodel.UserDataModel

import com.orhanobut.hawk.Hawk

object PrefShareUtil {
    fun getAccessToken(): String = Hawk.get("access_token", "")

    fun getAllowedDownloadableExtensions(): ArrayList<String> = Hawk.get("allowed_downloadable_extension", arrayListOf<String>())

    fun getChatAccessToken(): String = Hawk.get("chat_access_token", "")

    fun getConfigs(): ConfigDataModel {
        return Hawk.get("configs", ConfigDataModel())
    }

    /**
     * -1 marks that no mission is stored; hasActiveMission relies on it.
     */
    fun getCurrentMissionEventId(): Int = Hawk.get("current_mission_event_id", -1)

    fun getCurrentMissionEventName(): String = Hawk.get("current_mission_event_name", "")

    fun getFeatureConfig(): AboutUsDataModel.FeatureConfig = Hawk.get("feature_config", AboutUsDataModel.FeatureConfig())

    fun getOrgCreated(): String = Hawk.get("org_created", "2013")

    fun getOrgId(): Int = Hawk.get("org_id", -1)

    fun getOrgLogoUrl(): String = Hawk.get("org_logo_url", "")

    fun getOrgName(): String = Hawk.get("org_name", "")

    fun getOrgData(): OrganizationDataModel = Hawk.get("org_data", OrganizationDataModel())

    fun getSurveyOptionAnswers(): ArrayList<String> = Hawk.get("survey_option_answers", arrayListOf<String>())

    /**
     * The key differs from survey_option_answers only by its final letter and holds Int values, so
     * the two lists are stored and cleared separately.
     */
    fun getSurveyOptionAnswer(): ArrayList<Int> = Hawk.get("survey_option_answer", arrayListOf<Int>())

    fun getTotalGainedQuizPoint(): Int = Hawk.get("total_gained_quiz_point", 0)

    fun getUserData(): UserDataModel {
        return Hawk.get("user_data", UserDataModel())
    }

    fun getUserEmail(): String = Hawk.get("user_email", "")

    fun getUserId(): Int = Hawk.get("user_id", -1)

    // Callers also read it in property form; the JVM name keeps the two apart.
    val userId: Int @JvmName("userId") get() = getUserId()

    fun getUserObject(): String {
        return Hawk.get("user_object", "")
    }

    fun hasActiveMission(): Boolean {
        // Both parts must be set: an id of 7 with an empty name still gives false.
        return getCurrentMissionEventId() != -1 && getCurrentMissionEventName() != ""
    }

    /**
     * Falls back to true, so downloads stay allowed until false is stored.
     */
    fun isAllowDownloadFile(): Boolean = Hawk.get("is_allow_download_file", true)

    fun isLoggedIn(): Boolean {
        return Hawk.get("logged_in", false)
    }

    fun clearSurveyOptionAnswers() {
        Hawk.delete("survey_option_answers")
    }

    fun clearSurveyOptionAnswer() {
        Hawk.delete("survey_option_answer")
    }

    fun clearCurrentMission() {
        Hawk.delete("current_mission_event_id")
        Hawk.delete("current_mission_event_name")
    }

    fun setAllowDownloadFile(value: Boolean) { Hawk.put("is_allow_download_file", value) }

    fun setCurrentMissionEventId(value: Int) { Hawk.put("current_mission_event_id", value) }

    fun setCurrentMissionEventName(value: String) { Hawk.put("current_mission_event_name", value) }

    fun setOrgLogoUrl(value: String) { Hawk.put("org_logo_url", value) }

    fun setOrgData(value: OrganizationDataModel) { Hawk.put("org_data", value) }

    fun setTotalGainedQuizPoint(value: Int) { Hawk.put("total_gained_quiz_point", value) }

    fun setSurveyOptionAnswers(optionId: ArrayList<String>) { Hawk.put("survey_option_answers", optionId) }
}
