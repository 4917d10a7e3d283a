/*
 * Shows one conversation as a chat list. It reads the conversation id from its launch intent,
 * hands it to ConversationViewModel, and asks it to load the conversation detail and then its
 * messages. The view model reports back through ConversationNavigator callbacks and two LiveData
 * streams. The conversation stream sets the recipient and toolbar, and the items stream fills the
 * adapter. onCreate must give the view model its navigator and id before the first fetch starts.
 */
package co.norrilin.android.v2.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityConversationBinding
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_conversation.*

class ConversationActivity :
    BaseActivity<V2ActivityConversationBinding, ConversationViewModel>(), ConversationNavigator {

    @Inject
    override lateinit var viewModel: ConversationViewModel

    @Inject
    lateinit var conversationAdapter: ConversationAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    // Order matters: selectRecipient reads the conversation field set just above, and both the
    // adapter text and the toolbar title read the recipient metadata that selectRecipient picks.
    private fun applyConversation(conversation: Conversation) {
        viewModel.conversation.set(conversation)
        viewModel.selectRecipient()
        updateAdapterMetadata()
        viewModel.metadata.get()?.let { metadata ->
            setUpToolbar(metadata.displayName, true)
        }
    }

    // The adapter's empty-list text is the recipient's display name.
    private fun updateAdapterMetadata() {
        val metadata = viewModel.metadata.get()
        conversationAdapter.emptyMessage = metadata?.displayName.toString()
    }

    /**
     * Setup the recycler and the adapter
     */
    private fun setupRecyclerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvListChat.layoutManager = linearLayoutManager
        rvListChat.adapter = conversationAdapter
        // Starts the load chain: the conversation detail comes first, and messages are fetched
        // once the detail arrives.
        viewModel.fetchConversationDetail()
    }

    private fun observeViewModel() {
        viewModel.apply {
            conversationItemsLiveData.observe(this@ConversationActivity, Observer {
                it?.let {
                    // Only non-empty lists are posted to this LiveData, because empty results go
                    // to showEmptyState instead. So size - 1 is at least 0 and points at the
                    // newest message.
                    rvListChat.scrollToPosition(it.size - 1)
                    addConversationItems(it)
                }
            })

            conversationLiveData.observe(this@ConversationActivity, Observer {
                applyConversation(it)
            })
        }
    }

    override fun showLoading3() {
        conversationAdapter.showLoading()
    }

    override fun hideLoading() {
        conversationAdapter.showEmptyState()
    }

    override fun showEmptyState() {
        conversationAdapter.resetState()
    }

    override fun showSendProgress() {
        // INVISIBLE rather than GONE keeps the send button's space, so the layout does not shift
        // while the progress bar shows.
        pbSendButton.visibility = View.VISIBLE
        btnSendButton.visibility = View.INVISIBLE
    }

    override fun hideSendProgress() {
        pbSendButton.visibility = View.GONE
        btnSendButton.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator and conversation id must be set before setupRecyclerView, which starts the
        // fetch and calls navigator callbacks.
        viewModel.setNavigator(this)
        intent?.let {
            // A missing extra yields -1, the same fallback the view model uses for an unset id.
            viewModel.conversationId.set(it.getIntExtra(KEY_CONVERSATION_ID, -1))
        }
        setupRecyclerView()
        // Observers are attached after the fetch starts. LiveData still delivers its latest value
        // to an observer once it becomes active, so a result posted earlier is not lost.
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        private val KEY_CONVERSATION_ID = "conversation_id"

        /**
         * Builds the launch intent, and onCreate reads the id back under the same key.
         */
        fun createIntent(context: Context, conversationId: Int): Intent {
            val intent = Intent(context, ConversationActivity::class.java)
            intent.putExtra(KEY_CONVERSATION_ID, conversationId)
            return intent
        }
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_conversation

    override fun onMessageSent() {
        hideSendProgress()
        // Clearing the text also sets sendEnabled to false through the view model's message
        // observer.
        viewModel.message.set("")
    }
}
