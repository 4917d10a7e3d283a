package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A label that marks posts (an announcement, a topic), with its colour and the art shown above and
 * below a labelled post.
 */
data class LabelDataModel(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("title")
        val title: String = "",

        @SerializedName("color_code")
        val colorCode: String = "",

        @SerializedName("label_type")
        val labelType: String = "",

        @SerializedName("header_url")
        val headerUrl: String = "",

        @SerializedName("footer_url")
        val footerUrl: String = ""
)
