/*
 * Joins ApiHelper, AwsHelper, PreferenceHelper, HawkHelper and ApiChatHelper into one contract, so
 * that a single implementation serves them all. It also adds saving login and colour data and
 * reading the theme colour.
 */
package co.norrilin.android.v2.data

import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper

interface DataManager : ApiHelper, AwsHelper, PreferenceHelper, HawkHelper, ApiChatHelper {
    fun saveLoginData(loginData: LoginDataModel)
    fun saveColorData(colorData: ColorDataModel)
    fun getThemeColor(): String
}
