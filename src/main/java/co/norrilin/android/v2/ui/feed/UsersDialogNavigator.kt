/*
 * UI hooks that the view model calls to switch the adapter's list state.
 */
package co.norrilin.android.v2.ui.feed

import co.norrilin.android.v2.ui.base.BaseNavigator

interface UsersDialogNavigator : BaseNavigator {

    fun showLoadMore()

    fun showEndOfList()

    fun showListLoading()
}
