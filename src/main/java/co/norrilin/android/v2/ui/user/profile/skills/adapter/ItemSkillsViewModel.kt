/*
 * Turns one SkillDataModel into the observable fields that a skill row binds to. The values are
 * copied once in init and are not updated again from the model.
 */
package co.norrilin.android.v2.ui.user.profile.skills.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

class ItemSkillsViewModel(skills: SkillDataModel) {

    val key:String
    val title:ObservableField<String>
    val description:ObservableField<String>
    val count:ObservableField<String>
    val endorsed:Boolean
    val image:String?
    val endorsers:ObservableField<ArrayList<UserDataModel>>
    val deleted: Boolean?
    val keyBehaviours:ArrayList<SkillDataModel>?

    init {
        // The numeric id becomes a string key. For example, id 42 gives "42".
        key = skills.id.toString()
        title = ObservableField(skills.title)
        description = ObservableField(skills.description)
        // The count is stored as text so the layout can show it directly.
        count = ObservableField(skills.count.toString())
        endorsed = skills.endorsed
        // This is null when the skill has no icon image, and also when that image has no secure
        // URL.
        image = skills.iconImage?.secureUrl
        endorsers = ObservableField(skills.endorsers)
        deleted = skills.deleted
        keyBehaviours = skills.keyBehaviours
    }

}
