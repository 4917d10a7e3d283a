/*
 * Copies a skill's title and its count, turned into text, into observable fields once, when the
 * view model is built.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.SkillDataModel

class ItemKeyBehaviourV2ViewModel(skillDataModel: SkillDataModel) {

    val title: ObservableField<String> = ObservableField(skillDataModel.title)
    val count: ObservableField<String> = ObservableField(skillDataModel.count.toString())

}
