/*
 * Declares a nullable observable message field, initialised to null.
 */
package co.norrilin.android.v2.ui.user.profile.skills.adapter

import androidx.databinding.ObservableField

class ItemSkillsEmpty {

    val message: ObservableField<String>? = null

}
