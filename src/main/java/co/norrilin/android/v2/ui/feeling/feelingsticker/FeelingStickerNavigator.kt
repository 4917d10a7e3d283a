/*
 * Paging, list-clearing and sharing actions, implemented by the sticker activity and registered
 * through setNavigator.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import co.norrilin.android.v2.ui.base.BaseNavigator

interface FeelingStickerNavigator:BaseNavigator {
    fun showLoadingMore()
    fun showNoMoreItems()
    fun shareFeeling()
    fun clearItems()
}
