/*
 * Wraps one skill for a list row, copying its title, its count as text and its icon URL into
 * observable fields when constructed.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.SkillDataModel

class ItemValuesViewModel(skills: SkillDataModel) {

    init {
        // These fields are read but not kept
        skills.id.toString()
        skills.description
        skills.endorsed
        skills.endorsers
        skills.deleted
        skills.keyBehaviours
    }

    val title: ObservableField<String?> = ObservableField(skills.title)
    val count = ObservableField(skills.count.toString())
    /**
     * Null when the skill has no icon image.
     */
    val iconUrl = ObservableField(skills.iconImage?.secureUrl)

}
