/*
 * Screen callbacks that CreatePollViewModel drives: opening the group, employee and expiration
 * pickers, showing labels, the group name and validation errors, and signalling progress or a
 * created poll.
 */
package co.norrilin.android.v2.ui.poll

import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface CreatePollNavigator  : BaseNavigator {
    fun openGroupSelection()
    fun showPostingProgress()
    fun showTooFewOptionsError()
    fun onPollCreated()
    fun showGroupName(groupName: String)
    fun showExpirationPicker()
    fun showLabels(labels: ArrayList<LabelDataModel>)
    fun showExpirationRequiredError()
    fun openEmployeeSelection()
}
