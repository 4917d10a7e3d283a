package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Body that adds a new skill to the organisation.
 */
class CreateSkillRequestModel {
    @SerializedName("skill")
    private var skill: SkillRequestModel? = null

    fun setSkill(skill: SkillRequestModel?): CreateSkillRequestModel {
        this.skill = skill
        return this
    }
}
