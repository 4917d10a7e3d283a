/*
 * Callbacks the learning history view model uses to report the end of the list or a failure.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningHistoryNavigator : BaseNavigator {
    fun onEndOfList()
    fun showError()
}
