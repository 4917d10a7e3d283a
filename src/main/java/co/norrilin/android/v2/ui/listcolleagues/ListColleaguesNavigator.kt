/*
 * Callbacks the colleagues view model uses to report paging outcomes to its view.
 */
package co.norrilin.android.v2.ui.listcolleagues

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ListColleaguesNavigator: BaseNavigator {

    fun onLoadError()

    fun onEndOfList()

    fun onRefreshStarted()

}
