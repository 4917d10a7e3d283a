package co.norrilin.android.v2.ui.conversation

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Navigation interface class to define activity functions
 */
interface ConversationNavigator : BaseNavigator {

    /**
     * Called at the start of every detail or message fetch.
     */
    fun showLoading3()

    fun hideLoading()

    fun showEmptyState()

    fun showSendProgress()

    fun hideSendProgress()

    fun onMessageSent()
}
