/*
 * Gson request body with one "title" field, set through a setter that returns the same instance
 * for chaining.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * A new skill, by its title.
 */
class SkillRequestModel {
    @SerializedName("title")
    private var title: String? = null

    fun setTitle(title: String?): SkillRequestModel {
        this.title = title
        return this
    }
}
