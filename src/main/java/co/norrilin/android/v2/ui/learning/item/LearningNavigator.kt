/*
 * Callbacks that LearningViewModel raises on the list screen once paging reaches the end or a page
 * request fails.
 */
package co.norrilin.android.v2.ui.learning.item

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningNavigator : BaseNavigator {
    fun onAllItemsLoaded()
    fun onLoadFailed()
}
