/*
 * Screen-level UI actions (messages, progress, dialogs, keyboard, leaving and opening a feed) that
 * BaseFragment implements by passing them to its host activity.
 */
package co.norrilin.android.v2.ui.base

import android.content.ContentResolver
import co.norrilin.android.model.datamodel.FeedDataModel

interface BaseNavigator {

    fun showMessage(message: String)

    fun leaveScreen()

    fun showSurvey(surveyId: Int)

    fun successLoadToastDialog(runnable: Runnable)

    fun hideProgress()

    fun dismissDialog()

    /**
     * Nullable because BaseFragment returns null when no host activity is attached.
     */
    fun getContentResolver(): ContentResolver?

    fun showSnackbar(message: String?)

    fun showProgress()

    fun showLoadToast()

    fun showMessage(messageResId: Int)

    fun hideKeyboard()

    fun openFeed(feed: FeedDataModel)

}
