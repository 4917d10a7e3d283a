/*
 * Holds the state of one conversation screen and runs its network calls through DataManager on the
 * schedulers from SchedulerProvider, keeping each subscription in disposables.
 * fetchConversationDetail loads the conversation and, on success, calls fetchMessages, which turns
 * messages into item view models and posts them for the activity. sendMessage posts the typed text
 * and then reloads the whole message list. The activity must store the loaded conversation in the
 * conversation field before message items are built, because toItemViewModels reads it. Each call
 * that increments EspressoIdlingResource decrements it on both the success and the error path.
 */
package co.norrilin.android.v2.ui.conversation

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.util.RxUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.Metadata
import co.norrilin.android.v2.data.remote.request.AddMessageRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.functions.Consumer

/**
 * ViewModel to handle user interactions with the view
 */
class ConversationViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ConversationNavigator>(dataManager, schedulerProvider) {

    val conversationId = ObservableField<Int>()

    /**
     * The recipient chosen by selectRecipient. Every item view model built in toItemViewModels
     * receives this same field.
     */
    val metadata = ObservableField<Metadata>()

    val message = ObservableField<String>()

    /**
     * Kept in step with message by the observer set up in init. It is false for null, empty or
     * whitespace-only text: "  " gives false and "hi " gives true.
     */
    val sendEnabled = ObservableField<Boolean>()

    val conversation = ObservableField<Conversation>()

    /**
     * Posted with the loaded conversation, and the activity copies it into the conversation field.
     */
    val conversationLiveData = MutableLiveData<Conversation>()

    val conversationItems = ObservableArrayList<ItemConversationDataViewModel>()

    /**
     * Receives only non-empty lists, because an empty result calls showEmptyState instead.
     */
    val conversationItemsLiveData =
        MutableLiveData<List<ItemConversationDataViewModel>>()

    init {
        setupMessageObserver()
    }

    /**
     * Keeps only messages whose userId matches a participant in the conversation's metadata,
     * adding one item per match. With participants A and B, a message from C is dropped. The
     * boolean flag marks messages written by the current chat user. Throws if conversation has not
     * been set yet.
     */
    private fun toItemViewModels(list: List<Message>): List<ItemConversationDataViewModel> {
        val itemViewModels = arrayListOf<ItemConversationDataViewModel>()
        for (message in list) {
            val participants = conversation.get()!!.metadata
            for (participant in participants) {
                if (message.userId == participant.userId) {
                    itemViewModels.add(
                        ItemConversationDataViewModel(
                            message,
                            this.metadata,
                            message.userId == dataManager.chatUserId
                        )
                    )
                }
            }
        }
        return itemViewModels
    }

    private fun setupMessageObserver() {
        disposables.add(
            RxUtil.observeField(message).subscribe(Consumer { s ->
                sendEnabled.set(!s?.trim().isNullOrEmpty())
            })
        )
    }

    fun fetchConversationDetail() {
        navigator?.showLoading3()
        // An unset id is sent as -1.
        val id = conversationId.get() ?: -1
        disposables
            .add(dataManager.getConversationDetail(id)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { conversation ->
                    conversationLiveData.postValue(conversation)
                    // Messages are loaded only after the detail succeeds.
                    fetchMessages()
                }, Consumer { throwable ->
                    navigator?.showSnackbar(getErrorMessage(throwable))
                    navigator?.hideLoading()
                })
            )
    }

    fun fetchMessages() {
        EspressoIdlingResource.increment()
        navigator?.showLoading3()
        val id = conversationId.get() ?: -1
        disposables
            .add(dataManager.getMessages(id)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { messages ->
                    conversationItems.clear()
                    when {
                        messages.isEmpty() -> navigator?.showEmptyState()
                        else -> conversationItemsLiveData.postValue(
                            toItemViewModels(messages)
                        )
                    }
                    EspressoIdlingResource.decrement()
                }, Consumer { throwable ->
                    navigator?.showSnackbar(getErrorMessage(throwable))
                    navigator?.hideLoading()
                    EspressoIdlingResource.decrement()
                })
            )
    }

    fun sendMessage() {
        val text = message.get()
        // Null or blank text is ignored, the same rule that drives sendEnabled.
        if (text?.trim().isNullOrEmpty()) {
            return
        }
        EspressoIdlingResource.increment()
        navigator?.showSendProgress()
        val id = conversationId.get() ?: -1
        // Both the path id and the request body carry the conversation id.
        val requestId = conversationId.get() ?: -1
        val messageText = message.get()!!
        disposables
            .add(dataManager.addMessage(
                id,
                AddMessageRequest(requestId, messageText)
            )
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { sentMessage ->
                    fetchMessages()
                    // The sent message is not added locally. fetchMessages reloads the full list,
                    // and onMessageSent hides the progress and clears the input.
                    navigator?.onMessageSent()
                    EspressoIdlingResource.decrement()
                }, Consumer { throwable ->
                    navigator?.showSnackbar(getErrorMessage(throwable))
                    navigator?.hideSendProgress()
                    EspressoIdlingResource.decrement()
                })
            )
    }

    /**
     * Picks the first participant who is not the current chat user: for participants me, X and Y
     * it chooses X. If none qualifies, metadata keeps its previous value.
     */
    fun selectRecipient() {
        conversation.get()?.let { conversation ->
            conversation.metadata.filter { metadata ->
                metadata.userId != dataManager.chatUserId
            }.apply {
                if (this.isNotEmpty()) {
                    metadata.set(first())
                }
            }
        }
    }

    fun addConversationItems(conversationItemDataViewModels: List<ItemConversationDataViewModel>) {
        // Appends to the existing items; fetchMessages clears them first on each reload.
        conversationItems.addAll(conversationItemDataViewModels)
    }

    /**
     * A push notification reloads the messages, and other bus events are ignored.
     */
    override fun onBusEvent(obj: Any) {
        when (obj) {
            is PushNotificationEvent -> {
                fetchMessages()
            }
        }
    }
}
