package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The organisation's own wording of the app's strings, by key, and when it last changed.
 */
data class LocaleDataModel(
        @SerializedName("data")
        val data: Map<String, String> = mapOf(),

        @SerializedName("last_modified")
        val lastModified: String = ""
)
