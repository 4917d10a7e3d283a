package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A data model to hold the edit status
 */
data class EditStatusDataModel(
    @SerializedName("editable")
    val editable: Boolean = false,
    @SerializedName("edited")
    val edited: Boolean = false
)
