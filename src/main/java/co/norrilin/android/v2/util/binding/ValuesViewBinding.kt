/*
 * Renders skills into a LinearLayout by inflating one data-bound key-behaviour row per skill, each
 * backed by its own ItemKeyBehaviourV2ViewModel.
 */
package co.norrilin.android.v2.util.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import co.norrilin.android.databinding.V2ItemKeyBehaviourBinding
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemKeyBehaviourV2ViewModel
import co.norrilin.culture.fsconnect.R

/**
 * Data bindings adapters for user values (skills)
 */
object ValuesViewBinding {

  @JvmStatic
  @BindingAdapter("skills", requireAll = true)
  fun bindSkillValues(view: LinearLayout, skills: ArrayList<SkillDataModel>) {
    // Clearing first makes each bind replace the rows rather than append to them; an empty list
    // leaves the layout empty.
    view.removeAllViews()
    skills.forEach { skill ->
      val inflater = LayoutInflater.from(view.context)
      // The row is inflated without a parent and not attached, then added explicitly below in
      // skill order.
      val binding = DataBindingUtil.inflate<V2ItemKeyBehaviourBinding>(inflater, R.layout.v2_item_key_behaviour, null, false)
      val viewModel = ItemKeyBehaviourV2ViewModel(skill)
      binding.setViewModel(viewModel)
      val itemView = binding.root
      view.addView(itemView)
    }
  }
}
