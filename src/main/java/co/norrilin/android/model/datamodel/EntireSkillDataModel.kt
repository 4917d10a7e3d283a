/*
 * Gson-mapped skills split into important and other lists, both starting empty when not supplied.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EntireSkillDataModel(
    @SerializedName("important")
    val important: ArrayList<SkillDataModel> = arrayListOf(),
    @SerializedName("others")
    val others: ArrayList<SkillDataModel> = arrayListOf()
)
