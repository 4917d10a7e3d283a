/*
 * Wraps one mission for a list row, exposing its name as title, a selected flag fixed at
 * construction, and a click listener that the owner sets afterwards.
 */
package co.norrilin.android.v2.ui.leaderboard.eventcategory

import android.view.View

import co.norrilin.android.v2.data.model.MissionDataModel

class ItemEventCategoryViewModel(
    item: MissionDataModel,
    val selected: Boolean = false
) {

    private val mission: MissionDataModel = item

    init {
        // The id is read but not kept.
        item.id
    }

    val title = mission.name

    private var clickListener: View.OnClickListener? = null

    fun getMission(): MissionDataModel {
        return mission
    }

    fun getClickListener(): View.OnClickListener? {
        return clickListener
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }
}
