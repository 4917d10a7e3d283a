/*
 * Callbacks for reporting a saved name, an error code, or a back request.
 */
package co.norrilin.android.v2.ui.group.name

import co.norrilin.android.v2.ui.base.BaseNavigator

interface GroupNameNavigator : BaseNavigator {

    fun onNameSaved()
    fun onError(error: Int?)
    fun onBack()
}
