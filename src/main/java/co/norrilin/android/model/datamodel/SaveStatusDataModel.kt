package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * status for saving fields
 */

data class SaveStatusDataModel(

        @field:SerializedName("saveable")
        val saveable: Boolean = false ,

        @field:SerializedName("saved")
        var saved: Boolean = false
)
