/*
 * Holds one skill's title, count as text, icon URL and key behaviours as observable fields, each
 * filled once from the skill at construction.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.SkillDataModel

class ItemParentValuesV2ViewModel (skill: SkillDataModel){

    init {
        // The id is read but not kept
        skill.id.toString()
    }

    val title = ObservableField(skill.title)
    val count = ObservableField(skill.count.toString())
    /**
     * Stays null when the skill has no icon image, through the safe call.
     */
    val iconUrl = ObservableField(skill.iconImage?.secureUrl)
    val keyBehaviours = ObservableField(skill.keyBehaviours)

}
