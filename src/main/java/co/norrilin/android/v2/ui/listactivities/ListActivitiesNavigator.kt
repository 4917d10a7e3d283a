package co.norrilin.android.v2.ui.listactivities

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Calls from the view model that change the fragment's list adapter state.
 */
interface ListActivitiesNavigator : BaseNavigator {
    fun refreshItems()

    fun clearItems()

    fun resetItems()
}
