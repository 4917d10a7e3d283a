/*
 * Wraps one activity row's label, count and menu type in observable fields, keeping the count as
 * text.
 */
package co.norrilin.android.v2.ui.user.profile.activities.adapter

import androidx.databinding.ObservableField

class ItemActivitiesViewModel (label: String, count: Int, type: String) {
    val label = ObservableField(label)
    val count = ObservableField(count.toString())
    val menuType = ObservableField(type)
}
