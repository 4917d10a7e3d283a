/*
 * Callbacks the conversations view model uses to navigate and to update the screen's list state.
 */
package co.norrilin.android.v2.ui.listconversations

import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseNavigator

interface ListConversationsNavigator: BaseNavigator {
    fun openConversation(conversation: Conversation)
    fun showLoadMoreError()
    fun openSelectColleague()
    fun showEndOfList()
    fun refreshList()
}
