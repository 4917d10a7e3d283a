/*
 * Screen hooks the view model calls for reload, load failure and list end.
 */
package co.norrilin.android.v2.ui.auth.group

import co.norrilin.android.v2.ui.base.BaseNavigator

interface SelectGroupV2Navigator : BaseNavigator {
    fun onReload()
    fun showLoadError()
    fun showNoMoreGroups()

}
