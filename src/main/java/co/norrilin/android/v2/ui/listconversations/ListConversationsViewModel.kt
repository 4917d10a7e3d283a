/*
 * Loads the user's conversations and starts new ones, turning the results into row view models for
 * the list screen. Each network call increments the Espresso idling counter and decrements it in
 * both the success and error callbacks, and every subscription is held in disposables. Loaded
 * conversations are published through conversationItemsLiveData, while addConversationItems fills
 * the observable list. Starting a conversation first fetches a profile, then creates the
 * conversation and asks the navigator to open it.
 */
package co.norrilin.android.v2.ui.listconversations

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Metadata
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ListConversationsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ListConversationsNavigator>(dataManager, schedulerProvider) {

    /**
     * Bound list of rows. loadConversations clears it, and within this class it is refilled only
     * through addConversationItems.
     */
    val conversationItems = ObservableArrayList<ItemListConversationViewModel>()
    /**
     * Receives freshly built rows after each non-empty load.
     */
    val conversationItemsLiveData = MutableLiveData<List<ItemListConversationViewModel>>()

    override fun onBusEvent(any: Any) {
    }

    /**
     * For each conversation, keeps the metadata entries whose userId differs from the chat user id
     * and builds one row from the first of them. For example, metadata for [me, A, B] gives
     * recipients [A, B] and a row for A. A conversation holding only the current user yields no
     * row, so the output can be shorter than the input.
     */
    private fun buildConversationItems(conversations: List<Conversation>)
            : List<ItemListConversationViewModel> {
        val conversationItemViewModels = ArrayList<ItemListConversationViewModel>()

        for (conversation in conversations) {
            val recipients = ArrayList<Metadata>()
            for (metadata in conversation.metadata) {
                if (metadata.userId != dataManager.chatUserId) {
                    recipients.add(metadata)
                }
            }

            if (recipients.isNotEmpty()) {
                conversationItemViewModels.add(
                    ItemListConversationViewModel(
                        recipients[0], // TODO add support for group
                        conversation,
                        conversation.updatedAt
                    )
                )
            }
        }

        return conversationItemViewModels
    }

    /**
     * Called from startConversationWithProfile after showProgress, so here progress is only
     * hidden. Its own idling increment keeps the counter above zero after the caller decrements,
     * until this request finishes.
     */
    private fun startConversation(metadata: Metadata) {
        EspressoIdlingResource.increment()

        val userModel = dataManager.userModel

        val senderMetadata = Metadata(
            avatarUrl = userModel.profilePicture?.secureUrl,
            userId = userModel.layerId,
            displayName = userModel.fullName
        )

        // The recipient goes first, then the sender.
        val metadataList = mutableListOf<Metadata>()
        metadataList.add(metadata) // recipient
        metadataList.add(senderMetadata) // sender

        val request: CreateConversationRequest = CreateConversationRequest(
            recipientId = metadata.userId,
            metadata = metadataList
        )

        disposables.add(
            dataManager.createConversation(request)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                    {
                        navigator?.hideProgress()
                        navigator?.openConversation(it)
                        EspressoIdlingResource.decrement()
                    },
                    {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                        EspressoIdlingResource.decrement()
                    }
                )
        )
    }

    /**
     * Fetches the profile for profileId and turns it into recipient metadata for
     * startConversation. A null response or null data only hides progress and shows no message.
     */
    fun startConversationWithProfile(profileId: Int) {
        EspressoIdlingResource.increment()
        navigator?.showProgress()

        disposables.add(
            dataManager.getProfile(profileId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                    {
                        if (it != null && it.data != null) {
                            startConversation(
                                Metadata(
                                    avatarUrl = it.data.profilePicture?.secureUrl,
                                    userId = it.data.layerId,
                                    displayName = it.data.fullName
                                )
                            )
                        } else {
                            navigator?.hideProgress()
                        }
                        EspressoIdlingResource.decrement()
                    },
                    {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                        EspressoIdlingResource.decrement()
                    }
                )
        )
    }

    /**
     * Fetches all conversations and clears the current rows. An empty result asks the navigator to
     * refresh, and anything else is published as rows through conversationItemsLiveData. On error
     * a snackbar is shown and the navigator marks the end of the list.
     */
    fun loadConversations() {
        EspressoIdlingResource.increment()

        navigator?.showLoadMoreError()
        disposables.add(
            dataManager.getListConversations()
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                    {
                        conversationItems.clear()
                        if (it.isEmpty()) {
                            navigator?.refreshList()
                        } else {
                            conversationItemsLiveData.value = buildConversationItems(it)
                        }
                        EspressoIdlingResource.decrement()
                    },
                    {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.showEndOfList()
                        EspressoIdlingResource.decrement()
                    }
                )
        )
    }

    fun openNewConversation() {
        navigator?.openSelectColleague()
    }

    /**
     * Appends rows newest first. updatedAt is compared as a String, so the order is lexical. Rows
     * already present are kept and are not re-sorted against the new ones.
     */
    fun addConversationItems(conversationItemListViewModels: List<ItemListConversationViewModel>) {
        conversationItems.addAll(
            conversationItemListViewModels.sortedByDescending { it.updatedAt }
        )
    }
}
