/*
 * Lists the user's conversations using an injected view model, adapter and layout manager.
 * onCreate sets up the navigator, toolbar, recycler view and data observer, and onResume asks the
 * view model to load again every time the screen becomes visible. The view model calls back
 * through the navigator methods to change the adapter's state or to open other screens. Picking a
 * colleague on the select screen comes back through onActivityResult and starts a conversation
 * with that profile.
 */
package co.norrilin.android.v2.ui.listconversations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityListConversationsBinding
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel
import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_list_conversations.*

class ListConversationsActivity: BaseActivity<V2ActivityListConversationsBinding, ListConversationsViewModel>(),
    ListConversationsNavigator, ListConversationsAdapter.Callback {

    @Inject
    override lateinit var viewModel: ListConversationsViewModel

    @Inject
    lateinit var listConversationsAdapter: ListConversationsAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.v2_activity_list_conversations

    override fun getBindingVariable(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything loads so that view model callbacks can reach this activity.
        viewModel.setNavigator(this)
        setUpToolbar(getString(R.string.chat), true)
        setupRecyclerView()
        observeConversations()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also refreshes the list after returning from a conversation or from
        // colleague selection.
        refreshConversations()
    }

    private fun setupRecyclerView() {
        // Set before the adapter is attached so that row selections reach onConversationSelected.
        listConversationsAdapter.setCallback(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvListConversations.layoutManager = linearLayoutManager
        rvListConversations.adapter = listConversationsAdapter
    }

    override fun openConversation(conversation: Conversation) {
        startActivity(ConversationActivity.createIntent(this@ListConversationsActivity, conversation.id))
    }

    override fun onConversationSelected(conversation: Conversation) {
        openConversation(conversation)
    }

    private fun observeConversations() {
        // Tied to this activity's lifecycle. Non-null lists are handed back to the view model, and
        // null emissions are ignored.
        viewModel.conversationItemsLiveData.observe(this@ListConversationsActivity, Observer<List<ItemListConversationViewModel>> { conversationItems ->
            conversationItems?.let {
                viewModel.addConversationItems(conversationItems)
            }
        })
    }

    override fun openSelectColleague() {
        // The request code lets onActivityResult recognise this result.
        startActivityForResult(SelectColleagueActivity.createIntent(this), REQUEST_CODE_START_CONVERSATION)
    }

    fun refreshConversations() {
        viewModel.loadConversations()
    }

    override fun showEndOfList() {
        // The end of the list maps to the adapter's empty state, and a load-more error maps to its
        // loading state.
        listConversationsAdapter.showEmptyState()
    }

    override fun showLoadMoreError() {
        listConversationsAdapter.showLoadingState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_START_CONVERSATION) {
            if (resultCode == RESULT_OK && data != null) {
                // Falls back to 0 if the extra is missing, and that value is still passed on.
                val profileId = data.getIntExtra(SelectColleagueActivity.extraUserIdKey, 0)
                viewModel.startConversationWithProfile(profileId)
            }
        } else {
            // Results for any other request code are handled by the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun refreshList() {
        listConversationsAdapter.resetState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    companion object {
        private const val REQUEST_CODE_START_CONVERSATION = 1

        fun createIntent(context: Context) = Intent(context, ListConversationsActivity::class.java)
    }
}
