package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Token data model class.
 *
 * @property token The token value.
 */
data class TokenDataModel(@SerializedName("token") val token: String = "")
