/*
 * Keeps app settings in one private SharedPreferences file named after the package: a few theme
 * colors, a checked version number, and plain typed access by key. Each setter opens its own
 * editor and ends with apply(), which updates the in-memory copy at once and writes to disk in the
 * background. Getters return a fixed default when a key is absent. setColors takes a
 * ColorDataModel and passes each of its six colors to the matching setter in turn.
 */
package co.norrilin.android.v2.data.preferences

import android.content.Context
import android.content.SharedPreferences

import co.norrilin.android.model.datamodel.ColorDataModel

class AppPreferenceHelper : PreferenceHelper {
    private val preferences: SharedPreferences


    constructor(context: Context) {

        // The file is named after the package, so every instance built from any Context of this
        // app reads and writes the same store. MODE_PRIVATE limits access to this app.
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    override val primaryColor: String
        get() {
            // The default is non-null, so an unset key yields "#FF4874". The ?: "" only applies if
            // a null was stored.
            return preferences.getString(PRIMARY_COLOR, DEFAULT_PRIMARY_COLOR) ?: ""
        }

    override fun setPrimaryColor(primaryColor: String) {
        val editor = preferences.edit()
        editor.putString(PRIMARY_COLOR, primaryColor)
        editor.apply()
    }

    /**
     * A missing key returns "", so callers cannot tell an absent value from an empty one.
     */
    override fun getString(key: String): String {
        return preferences.getString(key, "") ?: ""
    }

    override fun putString(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A missing key returns 0, the same as a stored 0.
     */
    override fun getInt(key: String): Int {
        return preferences.getInt(key, 0)
    }

    override fun setBoolean(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * A missing key returns false.
     */
    override fun getBoolean(key: String): Boolean {
        return preferences.getBoolean(key, false)
    }

    override val feelingColor: String
        get() {
            return preferences.getString(FEELING_COLOR, DEFAULT_FEELING_COLOR) ?: ""
        }

    override val surveyColor: String
        get() {
            return preferences.getString(SURVEY_COLOR, DEFAULT_SURVEY_COLOR) ?: ""
        }

    override fun setSurveyColor(surveyColor: String) {
        val editor = preferences.edit()
        editor.putString(SURVEY_COLOR, surveyColor)
        editor.apply()
    }

    override val recognitionColor: String
        get() {
            return preferences.getString(RECOGNITION_COLOR, DEFAULT_RECOGNITION_COLOR) ?: ""
        }

    override fun setFeelingColor(feelingColor: String) {
        val editor = preferences.edit()
        editor.putString(FEELING_COLOR, feelingColor)
        editor.apply()
    }

    override fun setThoughtColor(thoughtColor: String) {
        val editor = preferences.edit()
        editor.putString(THOUGHT_COLOR, thoughtColor)
        editor.apply()
    }

    override fun setRecognitionColor(recognitionColor: String) {
        val editor = preferences.edit()
        editor.putString(RECOGNITION_COLOR, recognitionColor)
        editor.apply()
    }

    override fun setPhotoColor(photoColor: String) {
        val editor = preferences.edit()
        editor.putString(PHOTO_COLOR, photoColor)
        editor.apply()
    }

    /**
     * Each setter applies separately, so the six colors are not saved as one transaction, and
     * another thread may briefly see some new colors and some old ones.
     */
    override fun setColors(colorDataModel: ColorDataModel) {
        setPrimaryColor(colorDataModel.primary)
        setPhotoColor(colorDataModel.photo)
        setThoughtColor(colorDataModel.thought)
        setRecognitionColor(colorDataModel.recognition)
        setFeelingColor(colorDataModel.feeling)
        setSurveyColor(colorDataModel.survey)

    }

    /**
     * Reads 0 until the setter has run once.
     */
    override var checkedVersion: Int
        get() {
            val checkedVersionPreference = 0
            return preferences.getInt(CHECKED_VERSION, checkedVersionPreference)
        }
        set(checkedVersion) {
            val editor = preferences.edit()
            editor.putInt(CHECKED_VERSION, checkedVersion)
            editor.apply()
        }

    companion object {

        private val CHECKED_VERSION = "checkedVersion"
        /**
         * Hex color strings used as fallbacks. Primary and feeling share the same default.
         */
        private val DEFAULT_PRIMARY_COLOR = "#FF4874"
        private val DEFAULT_FEELING_COLOR = "#FF4874"
        private val DEFAULT_RECOGNITION_COLOR = "#FFC427"
        private val DEFAULT_SURVEY_COLOR = "#B7429E"

        /**
         * These are the stored key names. Changing one makes values already saved under the old
         * name unreachable.
         */
        private val PRIMARY_COLOR = "primaryColor"
        private val SURVEY_COLOR = "surveyColor"
        private val PHOTO_COLOR = "photoColor"
        private val FEELING_COLOR = "feelingColor"
        private val THOUGHT_COLOR = "thoughtColor"
        private val RECOGNITION_COLOR = "recognitionColor"
    }
}
