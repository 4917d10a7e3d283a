/*
 * Declares the settings contract that AppPreferenceHelper fulfils: read-only color properties
 * paired with separate setter methods, typed get and put by arbitrary key, a mutable checked
 * version, and setColors for updating every color from a ColorDataModel at once.
 */
package co.norrilin.android.v2.data.preferences

import co.norrilin.android.model.datamodel.ColorDataModel

interface PreferenceHelper {
    val primaryColor: String

    fun setPrimaryColor(primaryColor: String)

    fun setPhotoColor(photoColor: String)

    fun getString(key: String): String

    fun putString(key: String, value: String)

    fun getInt(key: String): Int

    fun setBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean

    val feelingColor: String
    fun setFeelingColor(feelingColor: String)

    fun setThoughtColor(thoughtColor: String)

    val recognitionColor: String
    fun setRecognitionColor(recognitionColor: String)

    val surveyColor: String
    fun setSurveyColor(surveyColor: String)

    var checkedVersion: Int

    fun setColors(colorDataModel: ColorDataModel)
}
