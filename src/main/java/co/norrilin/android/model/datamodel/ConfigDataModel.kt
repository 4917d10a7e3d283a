package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class to encapsulate configuration data for the application.
 *
 * This class holds configuration-related data, including the public value recognition level,
 * company culture list value level, and user subtitle field.
 *
 */

data class ConfigDataModel(
    @SerializedName("public_value_recognition_level") val publicValueRecognitionLevel: String = "behavior",
    @SerializedName("company_culture_list_value_level") val companyCultureListValueLevel: String = "behavior",
    @SerializedName("user_subtitle_field") val userSubtitleField: String = ""
) : Serializable {

    /**
     * True only for the exact, case-sensitive value "key_behavior"; the default "behavior", an
     * empty string or any other value gives false.
     */
    fun isKeyBehavior(): Boolean {
        return publicValueRecognitionLevel == "key_behavior"
    }
}
