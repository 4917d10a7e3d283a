/*
 * Backs a post detail screen. It loads one post and its comments, lets the user send, reply to,
 * edit and delete comments, and changes the post's love, save, subscribe, pin, highlight and
 * pop-up states. It also shares and reposts the post and supplies mention and hashtag suggestions.
 * Screen state lives in observable fields that the layout binds to. Results go back to the screen
 * through navigator, which is cast to BaseNavigator or BaseFeedDetailNavigator. Each request runs
 * through schedulerProvider and is added to disposables, which onCleared disposes. Most comment
 * actions return early until loadFeed has filled feedData, and many post actions call loadFeed
 * again after they succeed.
 */
package co.norrilin.android.v2.ui.base

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.HashtagDataModel
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.CommentItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent
import co.norrilin.android.v2.data.model.share.Group
import co.norrilin.android.v2.data.model.share.Organization
import co.norrilin.android.v2.data.model.share.Post
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.model.share.User
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.MentionViewModel

import com.linkedin.android.spyglass.tokenization.QueryToken

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import uudashr.labs.android.common.util.ViewUtils

/**
 * N is the navigator type taken by BaseViewModel. The methods here cast navigator to BaseNavigator
 * or BaseFeedDetailNavigator, so the navigator attached must implement both, or those casts throw.
 */
abstract class BaseFeedDetailViewModel<N> constructor(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider) : BaseViewModel<N>(dataManager, schedulerProvider) {

    /**
     * Set only by loadFeed from the server response. updateLoved and the pop-up methods change the
     * same object in place and set it again.
     */
    val feedData = ObservableField<FeedDataModel>()
    /**
     * Built by Happy5DataBridge.toFeedViewModel from the post and the current user's id. loadFeed
     * builds a second, separate instance for feedViewModelLiveData.
     */
    val feedViewModel = ObservableField<FeedViewModel>()
    /**
     * Written only by loadFeed. The in-place changes that updateLoved and the pop-up methods make
     * to feedData are not pushed to it.
     */
    val feedDataLiveData = MutableLiveData<FeedDataModel>()
    val feedViewModelLiveData = MutableLiveData<FeedViewModel>()
    /**
     * Holds one page of comments at a time. Each loadComments success replaces the whole list with
     * the page it received.
     */
    val comments = ObservableField<List<CommentDataModel>>()
    /**
     * The comment being replied to. onSendClick reads it and onReplyComment clears it.
     * onReplyDismiss hides the reply bar but leaves this value set.
     */
    val selectedComment = ObservableField<BaseCommentViewModel>()
    val replyVisible = ObservableBoolean(false)
    /**
     * Worked out once per loadFeed: true only when the current user is an admin and no reply bar
     * is showing at that moment.
     */
    val footerVisible = ObservableBoolean(false)
    val loadingComments = ObservableBoolean(false)
    val loadingFeed = ObservableBoolean(false)
    val commentBoxVisible = ObservableBoolean(false)
    /**
     * True only while a loadComments request is in flight. Both outcomes set it back to false.
     */
    val commentsEnabled = ObservableBoolean(false)
    val commentsRefreshing = ObservableBoolean(false)
    val loadError = ObservableBoolean(false)
    /**
     * Set from the size of the last page: 5 or more comments makes it true, fewer or a null result
     * makes it false.
     */
    val moreCommentsAvailable = ObservableBoolean(false)
    val commentInputHidden = ObservableBoolean(false)
    val textWatcherEnabled = ObservableBoolean(false)
    val isSuggestionsVisible = ObservableBoolean(false)
    val isExpand = ObservableBoolean(false)
    /**
     * When set, onSendClick sends lastComment as an edit instead of a reply or a new comment, then
     * clears this flag.
     */
    val isEditingPost = ObservableBoolean(false)
    /**
     * The comment being edited in the edit field, while isEditingPost is set.
     */
    val lastComment = ObservableField<BaseCommentViewModel>()
    /**
     * Name of the author of selectedComment, shown while a reply is being written.
     */
    val replyingTo = ObservableField<String>()
    val popupEnabled = ObservableBoolean(false)
    val searchText = ObservableField<String>()
    /**
     * Together with lastVisibleComment and reachedEnd, this picks the target of onScrollToComment.
     * It uses -1 for lastVisibleComment as a special value.
     */
    val firstVisibleComment = ObservableInt()
    val lastVisibleComment = ObservableInt()
    val reachedEnd = ObservableBoolean(false)
    /**
     * checkMissionText compares typedLength against this minimum. typedLength is kept current by
     * textChangedListener.
     */
    val requiredLength = ObservableInt(0)
    val typedLength = ObservableInt(0)
    /**
     * Id of the oldest comment loaded so far, the cursor of the next page; 0 asks for the newest
     * page, and reloadComments sets it back to 0.
     */
    var lastCommentId = 0
    val loadingMentions = ObservableBoolean(false)
    /**
     * Filled by applyFeedColor with a faint rounded tint of the primary color. iconColor gets the
     * solid color.
     */
    val backgroundDrawable = ObservableField<Drawable>()
    val iconColor = ObservableField<Int>()

    /**
     * Fetches the post and fills feedData, feedViewModel and their LiveData copies. It also
     * refreshes the footer and colors, and marks the post viewed when needed. The save, subscribe,
     * pin and highlight methods call it again to pick up the server's new state.
     */
    fun loadFeed(postId: Int) {
        // The idling resource lets UI tests wait for this request. The success path and the error
        // path each decrement it once.
        EspressoIdlingResource.increment()
        val navLocal = navigator ?: return
        loadingFeed.set(true)
        disposables.add(dataManager.getSingleFeed(postId)
                .compose(schedulerProvider.applySchedulers())
                .map { response -> response.data }
                .subscribe(Consumer { model ->
                    feedData.set(model)
                    // setValue must run on the main thread. applySchedulers is expected to deliver
                    // results there.
                    feedDataLiveData.setValue(model)
                    feedViewModel.set(Happy5DataBridge.toFeedViewModel(model, dataManager.userId))
                    feedViewModelLiveData.setValue(Happy5DataBridge.toFeedViewModel(model, dataManager.userId))
                    // Example: an admin opening the post with replyVisible false gets the footer.
                    // The same admin with a reply bar open, or any non-admin, does not.
                    footerVisible.set(dataManager.userModel.isAdmin && !replyVisible.get())
                    applyFeedColor()
                    // Only a post whose viewed flag is false triggers viewPost. Opening an already
                    // viewed post sends no view request.
                    if (model != null && !model.viewed) {
                        viewPost(model.id)
                    }
                    loadingFeed.set(false)
                    EspressoIdlingResource.decrement()
                }, Consumer {
                    loadingFeed.set(false)
                    (navLocal as BaseNavigator).showSnackbar(getErrorMessage(it))
                    EspressoIdlingResource.decrement()
                }))
    }

    /**
     * Loads the next page of comments after lastCommentId. A navigator is required even though
     * this method never calls it.
     */
    fun loadComments(postId: Int) {
        if (navigator == null) return
        commentsEnabled.set(true)
        loadingComments.set(true)
        // Example: the first call sends lastId 0. If that page's last comment has id 46, the next
        // call sends lastId 46.
        disposables.add(dataManager.showComment(postId, lastId = lastCommentId)
                .compose(schedulerProvider.applySchedulers())
                .map { response -> response.data }
                .subscribe(Consumer { result ->
                    comments.set(result)
                    // The cursor advances only on success, so a failed load asks for the same page
                    // again. The list is replaced with this page's result, not appended to.
                    if (!result.isNullOrEmpty()) lastCommentId = result[result.size - 1].id
                    // A full page (the API's default of 5) may have older comments behind it.
                    moreCommentsAvailable.set((result?.size ?: 0) >= 5)
                    // Both the success path and the error path clear commentsEnabled and
                    // loadingComments, so the screen never stays in the loading state.
                    commentsEnabled.set(false)
                    loadingComments.set(false)
                }, Consumer {
                    commentsEnabled.set(false)
                    loadingComments.set(false)
                }))
    }

    /**
     * Fetches page subCommentPage of the replies under commentId. It hands them to the navigator
     * together with commentPosition, the adapter row they belong under.
     */
    fun loadSubComments(postId: Int, commentId: Int, commentPosition: Int, subCommentPage: Int) {
        if (navigator == null) return
        // The empty error consumer drops failures: the list stays as it was and no message is
        // shown. It also stops RxJava from routing the error to its global handler.
        disposables.add(dataManager.showSubComment(postId, commentId, subCommentPage)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { (navigator as BaseFeedDetailNavigator).appendSubComments(it, commentPosition) }, Consumer { }))
    }


    /**
     * Posts a new top-level comment on the loaded post. The text is trimmed, and mentions are
     * converted with Happy5DataBridge. Nothing is sent until feedData and navigator are both
     * present.
     */
    fun sendComment(isAdminComment: Boolean, comment: String, mentions: ArrayList<MentionViewModel>) {
        val feed = feedData.get() ?: return
        navigator ?: return

        (navigator as BaseNavigator).showProgress()
        // The progress indicator shown just before this request is hidden on both outcomes. On
        // failure it shows getErrorMessage's text instead of reloading.
        disposables.add(dataManager.sendComment(feed.id, CommentRequestModel()
            .setComment(CommentItemRequestModel()
                .setContent(comment.trim())
                .setAdminComment(isAdminComment).setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions))))
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navigator as BaseNavigator).hideProgress()
                // A successful send clears the input and reloads comments from the first page so the
                // new comment shows.
                (navigator as BaseFeedDetailNavigator).reloadCommentList(feed.id)
            }, Consumer {
                (navigator as BaseNavigator).hideProgress()
                (navigator as BaseNavigator).showSnackbar(getErrorMessage(it))
            }))
    }

    /**
     * Works like sendComment, but posts the comment as a reply under parentCommentId.
     */
    fun submitSubComment(isAdminComment: Boolean, parentCommentId: Int, comment: String, mentions: ArrayList<MentionViewModel>) {
        val feed = feedData.get() ?: return
        navigator ?: return


        (navigator as BaseNavigator).showProgress()
        // On success, the whole comment list is reloaded from the navigator side, not only the
        // replies under parentCommentId.
        disposables.add(dataManager.sendSubComment(feed.id, parentCommentId, CommentRequestModel()
                .setComment(CommentItemRequestModel()
                        .setContent(comment.trim())
                        .setAdminComment(isAdminComment).setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions))))
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer {
                    (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseFeedDetailNavigator).reloadCommentList(feed.id)
                }, Consumer {
                    (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseNavigator).showSnackbar(getErrorMessage(it))
                }))
    }

    /**
     * Toggles the love state. The current loved flag on feedData decides whether it calls lovePost
     * or unlovedPost.
     */
    fun onLikeClick(view: View) {
        val feed = feedData.get() ?: return
        val navLocal = navigator ?: return
        // On success, updateLoved adjusts the cached post and count locally, with no second fetch.
        // Errors show the raw exception message, not getErrorMessage.
        if (!feed.loved) {
            disposables.add(dataManager.lovePost(feed.id)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer { updateLoved(true) },
                            Consumer { (navLocal as BaseNavigator).showSnackbar(it.message) }))
        } else {
            disposables.add(dataManager.unlovedPost(feed.id)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer { updateLoved(false) },
                            Consumer { (navLocal as BaseNavigator).showSnackbar(it.message) }))
        }
    }

    /**
     * Hands the selected comment to the navigator's submitCommentEdit. Then it hides the reply bar
     * and clears the selection.
     */
    fun onReplyComment(view: View) {
        val navLocal = navigator ?: return
        val commentModel = selectedComment.get() ?: return
        (navLocal as BaseFeedDetailNavigator).submitCommentEdit(commentModel)
        // After this reset, a second tap does nothing until a comment is selected again.
        replyVisible.set(false)
        selectedComment.set(null)
    }

    /**
     * Decides where the jump-to-comment control goes, based on the visible range the list reports.
     */
    fun onScrollToComment(view: View) {
        val navLocal = navigator ?: return
        when {
            // Example: first 3 and last -1 submits 3. Otherwise, when reachedEnd is set, the last
            // visible index is submitted. First 0 and last -1 without reachedEnd scrolls to the
            // top.
            lastVisibleComment.get() == -1 && firstVisibleComment.get() != 0 ->
                (navLocal as BaseFeedDetailNavigator).submitReply(firstVisibleComment.get())
            reachedEnd.get() -> (navLocal as BaseFeedDetailNavigator).submitReply(lastVisibleComment.get())
            else -> (navLocal as BaseFeedDetailNavigator).scrollToTop()
        }
    }

    /**
     * The send button posts the edited comment, the reply to selectedComment, or a new comment.
     */
    fun onSendClick(view: View) {
        // The safe cast makes the method do nothing when navigator is null or is not a
        // BaseFeedDetailNavigator.
        val navLocal = navigator as? BaseFeedDetailNavigator ?: return
        val editing = lastComment.get()
        val replied = selectedComment.get()
        when {
            // An edit in progress takes priority over a visible reply. Clearing isEditingPost
            // means the next tap falls through to a reply or a new comment.
            isEditingPost.get() && editing != null -> {
                navLocal.submitCommentEdit(editing)
                isEditingPost.set(false)
            }
            // Sends the id of the selected comment, not the model. When replyVisible is true but
            // nothing is selected, the tap becomes a new comment.
            replyVisible.get() && replied != null -> navLocal.submitReply(replied.id)
            else -> navLocal.sendNewComment()
        }
    }

    /**
     * Only hides the bar. selectedComment stays set, but onSendClick ignores it while replyVisible
     * is false.
     */
    fun onReplyDismiss(view: View) {
        replyVisible.set(false)
    }

    fun onFeedClick(view: View) {
        val feed = feedData.get() ?: return
        // The header opens the post's option menu.
        navigator?.let { (it as BaseFeedDetailNavigator).showOptionMenu(feed) }
    }

    /**
     * Uses a hard cast on navigator, unlike the ?.let form the other click handlers use.
     */
    fun onMentionClick(view: View){
        (navigator as BaseFeedDetailNavigator).focusCommentInput()
    }

    /**
     * Only moves focus to the comment input. Reloading comments is done by onReloadClick and
     * reloadComments.
     */
    fun onRefreshCommentsClick(view: View) {
        navigator?.let { (it as BaseFeedDetailNavigator).focusCommentInput() }
    }

    /**
     * Keeps the current cursor, so it fetches the page after the last one loaded. reloadComments
     * resets the cursor and starts from the newest page.
     */
    fun onReloadClick(view: View) {
        val feed = feedData.get() ?: return
        loadComments(feed.id)
    }


    /**
     * Deletes a comment on the loaded post. The id is sent as a String, and the list is reloaded
     * through the navigator on success.
     */
    fun deleteComment(commentId: Int) {
        val feed = feedData.get() ?: return
        navigator ?: return

        (navigator as BaseNavigator).showProgress()
        // The progress indicator is hidden on both outcomes. Only a failure shows a snackbar.
        disposables.add(
            dataManager.deleteComment(feed.id, commentId.toString())
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer {
                    (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseFeedDetailNavigator).reloadCommentList(feed.id)
                }, Consumer {
                    (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseNavigator).showSnackbar(getErrorMessage(it))
                }))
    }

    /**
     * Replaces the text and mentions of commentId on the loaded post. It uses the same trim,
     * mention conversion, progress and reload steps as sendComment.
     */
    fun editComment(commentId: Int, isAdmin: Boolean, comment: String, mentions: ArrayList<MentionViewModel>) {
        val feed = feedData.get() ?: return
        navigator ?: return

        (navigator as BaseNavigator).showProgress()
        disposables.add(dataManager.editComment(feed.id, commentId, CommentRequestModel()
            .setComment(CommentItemRequestModel()
                .setContent(comment.trim())
                .setAdminComment(isAdmin).setMetaMentions(Happy5DataBridge.toMetaMentionRequestModels(mentions))))
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navigator as BaseNavigator).hideProgress()
                (navigator as BaseFeedDetailNavigator).reloadCommentList(feed.id)
            }, Consumer {
                (navigator as BaseNavigator).hideProgress()
                (navigator as BaseNavigator).showSnackbar(getErrorMessage(it))
            }))
    }

    /**
     * Asks the server for a share token for the post. It builds a SharePayload from the stored
     * organization details, the post, its author and its group.
     */
    fun onShareClick(view: View) {
        val feed = feedData.get() ?: return
        val navLocal = navigator ?: return


        // The organization name and logo come from PrefShareUtil, not from the post.
        val organization = Organization(PrefShareUtil.getOrgName(), PrefShareUtil.getOrgLogoUrl())
        // Every post shared from this screen is labelled with the type "thought".
        val post = Post(feed.id, "thought")
        val user = feed.user?.let {
            User(it.fullName, it.profilePicture?.secureUrl)
        }
        val team = feed.group?.let {
            Group(it.id, it.name)
        }

        // A post with no author or no group sends no request and gives the user no message.
        if (user == null || team == null) {
            return
        }

        val payload = SharePayload(
                organization,
                post,
                user,
                team
        )

        // ShareTokenReceived gets the navigator, the post and this view model, and handles the
        // token from there.
        disposables.add(
            dataManager.tokenPost(feed.id, payload)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(ShareTokenReceived(navLocal, feed, this),
                            Consumer { (navLocal as BaseNavigator).showSnackbar(it.message) })
        )
    }

    /**
     * Records a share of the loaded post on a social network. Nothing is sent until feedData is
     * set.
     */
    fun sharePost(shareTo: Int) {
        val feed = feedData.get() ?: return

        // Only 0 picks facebook. Every other value, for example 1 or 5, picks twitter.
        val shareRequestModel =  if (shareTo == 0) {
            ShareRequestModel().setShareTo("facebook")
        }else{
            ShareRequestModel().setShareTo("twitter")
        }

        disposables.add(dataManager.sharePost(feed.id, shareRequestModel)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                Consumer { (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseNavigator).showMessage("SuccessShareTwitter") },
                Consumer { (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseNavigator).showSnackbar(it.message) }
            )
        )
    }

    /**
     * Reposts postId into groupId. A null groupId is passed to the request model as it is.
     */
    fun repostPost(groupId: Int?, postId: Int){
        disposables.add(dataManager.repostPost(postId, RepostRequestModel()
            .setRepost(RepostItemRequestModel().setGroupId(groupId)))
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                Consumer { (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseNavigator).showMessage("Success Repost")
                },
                Consumer { (navigator as BaseNavigator).hideProgress()
                    (navigator as BaseNavigator).showSnackbar(it.message) }
            )
        )
    }

    fun onTotalLikesClick(view: View){
        navigator?.let { (it as BaseFeedDetailNavigator).onTotalLikesClick() }
    }

    /**
     * Saves the post, then reloads it with loadFeed so the saved state comes from the server. A
     * null id or a missing navigator sends nothing.
     */
    fun savePost(postId: Int?){
        if(postId == null) return
        val navLocal = navigator ?: return
        disposables.add(dataManager.savePost(
            SavedPostRequestModel().setSavedPost(SavedPostItemRequestModel().setPostId(postId))
        ).compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                // The reload also recalculates footerVisible and the colors, and may send a view
                // request again.
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    /**
     * Reverses savePost, with the same null checks and the same reload on success.
     */
    fun unSavePost(postId: Int?){
        if(postId == null) return
        val navLocal = navigator ?: return
        disposables.add(dataManager.unsavedPost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    /**
     * Reports that the post was seen. Success needs no handling; only a failure is shown.
     */
    private fun viewPost(postId: Int){
        disposables.add(dataManager.viewPost(postId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { }, Consumer {
                    (navigator as BaseFeedDetailNavigator).showSnackbar(getErrorMessage(it))
                }))
    }

    /**
     * Clears the pop-up post setting on the server. On success, it marks the cached post as no
     * longer the pop-up.
     */
    fun turnOffPopup(postId : Int?) {
        (navigator as BaseNavigator?)?.showProgress()

        disposables.add(dataManager.deletePostPopupAvailability()
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navigator as BaseNavigator?)?.hideProgress()
                (navigator as BaseNavigator?)?.showMessage(stringProvider.getString("Success Turn Off Pop Up Post"))
                // apply changes the cached object in place, and set is then called with that same
                // object. feedDataLiveData is not updated.
                feedData.set(feedData.get()?.apply {
                    currentPopUp = false
                })
            }, Consumer {
                (navigator as BaseNavigator?)?.hideProgress()
                (navigator as BaseNavigator?)?.showSnackbar(getErrorMessage(it))
            })
        )
    }

    /**
     * Checks the pop-up slot first. handlePopup then decides whether the user must confirm a
     * replacement.
     */
    fun checkPopupAvailability(postId: Int?){
        (navigator as BaseNavigator?)?.showProgress()

        disposables.add(dataManager.getPostPopupAvailability()
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer { popupAvailabilityData ->
                    handlePopup(postId, popupAvailabilityData)
                }, Consumer {
                    (navigator as BaseNavigator?)?.hideProgress()
                    (navigator as BaseNavigator?)?.showSnackbar(getErrorMessage(it))
                })
        )
    }

    /**
     * Hides the progress that checkPopupAvailability showed. Then it either asks for confirmation
     * or sets the pop-up directly.
     */
    private fun handlePopup(postId: Int?, popupAvailabilityData: DataModel<PopupAvailabilityDataModel>) {
        (navigator as BaseNavigator?)?.hideProgress()
        val data = popupAvailabilityData.data
        // Example: popUpAvailability false with popUpPostId 12 asks the user to replace post 12. A
        // true flag or null data sets the pop-up without asking.
        if (data != null && !data.popUpAvailability) {
            (navigator as BaseFeedDetailNavigator?)?.confirmReplacePopUp(postId, data.popUpPostId)
        } else postPopupAvailability(postId, null)
    }

    /**
     * Makes postId the pop-up post. A non-null oldPostId first deletes the current setting; only
     * the null check uses its value.
     */
    fun postPopupAvailability(postId : Int?, oldPostId: Int?){
        (navigator as BaseNavigator?)?.showProgress()
        if(oldPostId != null){
            // The current pop-up post is removed before the new one is set
            disposables.add(dataManager.deletePostPopupAvailability()
                .compose(schedulerProvider.applySchedulers())
                .flatMap(Function {
                    // flatMap starts this request only after the delete succeeds. A failure in
                    // either request reaches the single error consumer.
                    dataManager.postPostPopupAvailability(postId)
                        .compose(schedulerProvider.applySchedulers())
                })
                .subscribe(Consumer {
                    (navigator as BaseNavigator?)?.hideProgress()
                    (navigator as BaseNavigator?)?.showMessage(stringProvider.getString("Success Pop Up Post"))
                    feedData.set(feedData.get()?.apply {
                        currentPopUp = true
                    })
                }, Consumer {
                    (navigator as BaseNavigator?)?.hideProgress()
                    (navigator as BaseNavigator?)?.showSnackbar(getErrorMessage(it))
                })
            )
        }else{
            // With no old pop-up to remove, a single request sets the new one.
            disposables.add(dataManager.postPostPopupAvailability(postId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe(Consumer {
                    (navigator as BaseNavigator?)?.hideProgress()
                    (navigator as BaseNavigator?)?.showMessage(stringProvider.getString("Success Pop Up Post"))
                    feedData.set(feedData.get()?.apply {
                        currentPopUp = true
                    })
                }, Consumer {
                    (navigator as BaseNavigator?)?.hideProgress()
                    (navigator as BaseNavigator?)?.showSnackbar(getErrorMessage(it))
                })
            )
        }
    }

    /**
     * Subscribes the user to the post and reloads it on success. unSubscribePost mirrors it.
     */
    fun subscribePost(postId : Int?){
        if (postId == null) return
        val navLocal = navigator ?: return
        disposables.add(dataManager.subscribePost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    fun unSubscribePost(postId: Int?){
        if (postId == null) return
        val navLocal = navigator ?: return
        disposables.add(dataManager.unsubscribePost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    /**
     * Shows progress, pins the post, and reloads it with loadFeed on success. unPinPost mirrors
     * it.
     */
    fun pinPost(postId : Int?){
        if (postId == null) return
        val navLocal = navigator ?: return

        (navLocal as BaseNavigator).showProgress()
        disposables.add(dataManager.pinPost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    fun unPinPost(postId: Int?){
        if(postId == null) return
        val navLocal = navigator ?: return

        (navLocal as BaseNavigator).showProgress()
        disposables.add(dataManager.unpinPost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    /**
     * Highlights the post and reloads it on success. Unlike pinPost, it does not show progress
     * first. unHighlightPost mirrors it.
     */
    fun highlightFeedPost(postId: Int?){
        if(postId == null) return
        val navLocal = navigator ?: return


        disposables.add(dataManager.highlightedPost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    fun unHighlightPost(postId: Int?){
        if(postId == null) return
        val navLocal = navigator ?: return


        disposables.add(dataManager.unHighlightedPost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer {
                (navLocal as BaseNavigator).hideProgress()
                loadFeed(postId)
            }, Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    /**
     * Deletes the post. DeletePostSuccess, built with the navigator, handles the success outcome;
     * no local state is changed here.
     */
    fun deletePost(postId : Int?){
        if (postId == null) return
        val navLocal = navigator ?: return

        disposables.add(dataManager.deletePost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(DeletePostSuccess(navLocal), Consumer {
                (navLocal as BaseNavigator).hideProgress()
                (navLocal as BaseNavigator).showSnackbar(it.message)
            }))
    }

    /**
     * Resetting the cursor first makes loadComments fetch the newest page, and that page replaces
     * the list.
     */
    fun reloadComments(feedId: Int) {
        lastCommentId = 0
        loadComments(feedId)
    }

    /**
     * Only SelectGroupRepostEvent is handled: the chosen group id goes to the navigator's
     * repostToGroup. Other events are ignored.
     */
    override fun onBusEvent(any: Any) {
        when (any) {
            is SelectGroupRepostEvent -> {
                navigator?.let { (it as BaseFeedDetailNavigator).repostToGroup(any.groupId) }
            }
        }
    }

    /**
     * Opens the viewers list through the navigator. It does not retry any request.
     */
    fun onRetryClick(view: View){
        navigator?.let { (it as BaseFeedDetailNavigator).showViewers() }
    }

    /**
     * Maps each hashtag to an item that carries its id and title, keeping the input order. An
     * empty input gives an empty list.
     */
    private fun toHashtagItems(hashtagDataModels: List<HashtagDataModel>): ArrayList<ItemHashtagMentionViewModel> {
        val hashtagItemViewModels = ArrayList<ItemHashtagMentionViewModel>()
        hashtagDataModels.forEach {
            hashtagItemViewModels.add(ItemHashtagMentionViewModel().apply {
                mentionId.set(it.id)
                tag.set(it.title)
            })
        }
        return hashtagItemViewModels
    }

    /**
     * Maps each user to an item with the user's id and full name. The username field is filled
     * with the profile picture's secure URL, or null when there is no picture.
     */
    private fun toUserItems(userDataModels: List<UserDataModel>): ArrayList<ItemUserMentionViewModel> {
        val userItemViewModels = ArrayList<ItemUserMentionViewModel>()
        userDataModels.forEach { user ->
            userItemViewModels.add(ItemUserMentionViewModel().apply {
                mentionId.set(user.id)
                username.set(user.profilePicture?.secureUrl)
                displayName.set(user.fullName)
            })
        }
        return userItemViewModels
    }

    /**
     * Fetches hashtag suggestions for the typed token. A null keyword is sent as an empty string.
     */
    fun onHashtagQuery(token: QueryToken) {
        navigator?: return

        // A null response body, or an error, still calls showHashtagSuggestions with an empty
        // list, so the suggestion list is always answered for this token.
        disposables.add(dataManager.getHastagSuggestion(token.keywords ?: "",null)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(Consumer { response ->
                (navigator as BaseFeedDetailNavigator).showHashtagSuggestions(token, toHashtagItems(response.data ?: ArrayList()))
            }, Consumer { error ->
                (navigator as BaseFeedDetailNavigator).showHashtagSuggestions(token, ArrayList())
            }))
    }

    /**
     * Fetches user mention suggestions from the members of the post's group only.
     */
    fun onMentionQuery(token: QueryToken) {
        navigator?: return
        val feed = feedData.get() ?: return
        // A post with no group, or no loaded post at all, sends no request and shows no
        // suggestions.
        val groupId = feed.group?.id ?: return

        disposables.add(dataManager.searchGroupMembers(groupId, token.keywords ?: "",null)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(Consumer { response ->
                (navigator as BaseFeedDetailNavigator).showUserSuggestions(token, toUserItems(response.data))
            }, Consumer { error ->
                (navigator as BaseFeedDetailNavigator).showUserSuggestions(token, ArrayList<ItemUserMentionViewModel>())
            }))
    }

    /**
     * Disposing cancels the requests still running, so their callbacks no longer reach the
     * navigator.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Example: requiredLength 50 and typedLength 30 shows the message. 50 or more typed shows
     * nothing.
     */
    fun checkMissionText() {
        if (typedLength.get() < requiredLength.get()) {
            (navigator as BaseNavigator).showMessage(stringProvider.getString("Type more characters to complete this mission"))
        }
    }

    /**
     * Tints the icons and the background from the configured primary color. It runs on each
     * loadFeed success.
     */
    private fun applyFeedColor() {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. An unparsable string
        // throws IllegalArgumentException.
        val color = Color.parseColor(dataManager.primaryColor)
        setIconColor(color)
        setBackground(color)
    }

    /**
     * Builds a rounded, mostly transparent fill in the given color for backgroundDrawable.
     */
    private fun createBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        val alpha = 25
        drawable.setColor(color)
        // Drawable alpha ranges from 0 to 255, so 25 is about 10% opacity. An opaque primary color
        // therefore shows as a faint tint.
        drawable.setAlpha(alpha)
        // The corner radius is the value 4 passed through ViewUtils.toPx.
        val corner = ViewUtils.toPx(4f)
        drawable.setCornerRadius(corner)

        return drawable
    }

    private fun setBackground(color: Int) {
        val drawable = createBackground(color)
        backgroundDrawable.set(drawable)
    }

    private fun setIconColor(color: Int) {
        iconColor.set(color)
    }

    /**
     * Keeps typedLength equal to the input's current length. A null text counts as 0.
     */
    val textChangedListener: EditTextBinding.OnTextChanged = object : EditTextBinding.OnTextChanged {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            typedLength.set(text?.length ?: 0)
        }
    }

    /**
     * Applies a love change to the cached post without a fetch and tells the navigator the new
     * count. onLikeClick calls it only after the server accepts the change.
     */
    fun updateLoved(loved: Boolean) {
        val feed = feedData.get()?.apply {
            this.loved = loved
            // Example: 4 lovers and loved true gives 5; loved false gives 3. With no cached post,
            // feed is null and updateLikeCount receives null.
            loversCount = if (loved) this.loversCount + 1 else this.loversCount - 1
        }
        feedData.set(feed)

        (navigator as BaseFeedDetailNavigator).updateLikeCount(feed?.loversCount)
    }

}
