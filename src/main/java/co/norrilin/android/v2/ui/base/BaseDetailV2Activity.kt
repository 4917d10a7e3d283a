/*
 * Base screen for viewing one feed post: it loads the post and its comments into a
 * BaseFeedDetailViewModel, runs the comment and reply composer with @-mention and #-hashtag
 * suggestions, and handles the post's option-menu actions such as save, pin, highlight, pop-up,
 * share, report, edit and delete. Subclasses must build the views and both mention adapters in
 * initViews, which onCreate calls before it reads the intent extras and wires the adapters and
 * tokenizers. Most actions call the view model and append an integer code to actionLog. On finish,
 * those codes decide which extras go back to the caller, or whether MainActivity is rebuilt when
 * the screen was opened from a notification. Typed tokens flow from the MentionEditText tokenizers
 * to onQueryReceived, then to the view model, and back through showUserSuggestions or
 * showHashtagSuggestions into the suggestion list.
 */
package co.norrilin.android.v2.ui.base

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.MetaMentionDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.TokenDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.modelhandler.BaseModelHandler
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.CommentOptionsDialogFragment
import co.norrilin.android.ui.HashtagSpan
import co.norrilin.android.ui.MentionUserSpan
import co.norrilin.android.ui.feed.AbstractFeedFragment
import co.norrilin.android.ui.feed.HashtagFeedActivity
import co.norrilin.android.ui.post.ExternalShareDialogFragment
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.report.ReportPostActivity
import co.norrilin.android.ui.widget.MentionEditText
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.ShareUtil
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.ui.feed.UsersDialog
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.textfont.TextFont
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.culture.fsconnect.R

import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.twitter.sdk.android.tweetcomposer.TweetComposer

import java.util.ArrayList
import java.util.Locale

import pub.devrel.easypermissions.EasyPermissions

/**
 * This is the base activity for all feed detail Activities
 */
abstract class BaseDetailV2Activity<T : ViewDataBinding, V : BaseViewModel<*>>
    : BaseActivity<T, V>(),
    OptionMenuBSDFragment.Callback,
    CommentOptionsDialogFragment.Callback,
    BaseFeedDetailNavigator,
    QueryTokenReceiver,
    SuggestionsVisibilityManager,
    UserMentionAdapter.Callback,
    HashtagMentionAdapter.Callback,
    CommentV2Adapter.ItemClickListener {

    /**
     * Result of the composer started by editCurrentPost; onActivityResult refetches the post
     * when it returns RESULT_OK under this code.
     */
    private val editRequestCode = 99
    /**
     * Request code for the TweetComposer intent; on RESULT_OK, onActivityResult shows a success
     * toast and calls sharePost(1).
     */
    private val shareTwitterRequestCode = 900
    /**
     * Request code handed to EasyPermissions when shareFacebook or shareTwitter asks for storage
     * permission.
     */
    private val permissionRequestCode = 900
    /**
     * Integer codes of the actions taken on this screen, read by finish: 1 comments changed, 2
     * like changed, 3 post deleted, 4 pin or highlight changed, 5 post edited; 6, 7 and 8 are
     * logged for pop-up, save and subscribe. Duplicates are allowed because finish only tests
     * contains.
     */
    private var actionLog = arrayListOf<Int>()

    /**
     * Lookup used for every user-facing string here, including the dialog texts passed to
     * showConfirmDialog.
     */
    private val mStringProvider: StringProvider = StringProvider.getInstance()

    /**
     * Post id read from the intent under COMMENT_ID_KEY; used for loading, sub-comment paging,
     * reposting and the viewers and likers dialogs.
     */
    private var feedId = 0
    /**
     * Caller's list position, read from the intent and returned unchanged under POSITION_KEY.
     */
    private var commentPosition = 0

    /**
     * Chooses the finish path: true rebuilds MainActivity's task stack instead of returning a
     * result.
     */
    private var fromNotification = false
    /**
     * Set by onQueryReceived: true after an '@' query, false after a '#' query; picks the adapter
     * and item count in showSuggestions and displaySuggestions.
     */
    private var isUserMentionMode = false
    /**
     * Minimum comment length from the intent; 0 disables the view model's text watcher in
     * onCreate.
     */
    private var minCommentCharacters = 0
    /**
     * Comment to reply to, parcelled in the intent; when its author has a name,
     * setupMentionTokenizers starts a reply to it.
     */
    private var parentComment: BaseCommentViewModel? = null

    /**
     * Single bucket name returned to the tokenizer and used for every suggestion result.
     */
    private val defaultBucket = "bucket"

    /**
     * Must assign all lateinit views below plus userMentionAdapter and hashtagMentionAdapter;
     * onCreate uses them right after this call.
     */
    abstract fun initViews()

    /**
     * Main comment and reply input, tokenized for @ and # in setupMentionTokenizers.
     */
    lateinit var post: MentionEditText
    /**
     * Input used when editing an existing comment; filled by fillEditPostWithMentions and sent by
     * submitCommentEdit.
     */
    lateinit var editPost: MentionEditText
    /**
     * Shared suggestion list; its adapter switches between user and hashtag adapters in
     * showSuggestions.
     */
    lateinit var listSuggestion: RecyclerView
    lateinit var switchPostAsAdmin: Switch
    lateinit var commentCharacterCounter: TextFont
    lateinit var commentCharacterCounterBackground: ImageView
    lateinit var submitCommentButton: Button
    lateinit var commentRecyclerView: RecyclerView

    /**
     * Built in setupCommentAdapter, not by subclasses; reloadCommentList replaces it with a new
     * instance.
     */
    lateinit var listCommentAdapter: CommentV2Adapter
    lateinit var userMentionAdapter: UserMentionAdapter
    lateinit var hashtagMentionAdapter: HashtagMentionAdapter

    /**
     * The order matters: views first, then intent extras, because loadFeed and loadComments need
     * feedId, and the setup calls use views and adapters set in initViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        // Missing extras leave feedId at 0, so loadFeed and loadComments run with 0.
        readIntentExtras()
        (viewModel as BaseFeedDetailViewModel<*>).loadFeed(feedId)
        (viewModel as BaseFeedDetailViewModel<*>).loadComments(feedId)
        (viewModel as BaseFeedDetailViewModel<*>).requiredLength.set(minCommentCharacters)
        (viewModel as BaseFeedDetailViewModel<*>).textWatcherEnabled.set(minCommentCharacters != 0)
        // Reads minCommentCharacters and parentComment indirectly, so it must stay after
        // readIntentExtras.
        setupCommentAdapter()
        setupMentionTokenizers()
    }

    /**
     * The menu is inflated from a LiveData observer, not at once, so it appears only when a loaded
     * feed is deletable.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        var ret = super.onCreateOptionsMenu(menu)
        // Keeps later feed emissions from inflating content_detail a second time into the same
        // menu.
        var isMenuInflated = false
        (viewModel as BaseFeedDetailViewModel<*>).feedDataLiveData.observe(this, Observer { feed ->
            if (feed != null && feed.deletable && !isMenuInflated) {
                menuInflater.inflate(R.menu.content_detail, menu)
                isMenuInflated = true
                ret = true
            }
        })
        // Reports only what was known when this method returns; an inflation inside the observer
        // afterwards does not change it.
        return ret
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete_content -> {
                // Uses the loaded feed's id, so before the feed arrives delete receives null; the
                // confirmation dialog still shows.
                delete((viewModel as BaseFeedDetailViewModel<*>).feedData.get()?.id)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Every value falls back to 0, false or null when its extra is absent; the whole block is
     * skipped when there are no extras.
     */
    private fun readIntentExtras() {
        intent?.extras?.apply {
            feedId = getInt(COMMENT_ID_KEY, 0)
            commentPosition = getInt(COMMENT_POSITION_KEY, 0)
            fromNotification = getBoolean(SOURCE_NOTIFICATION_KEY, false)
            getBoolean(IS_FROM_SAVED_POST_LIST_KEY, false)
            minCommentCharacters = getInt(MIN_COMMENT_CHARACTERS_KEY)
            parentComment = getParcelable(COMMENT_REPLY_TARGET_NAME_KEY)
        }
    }

    private fun setupMentionTokenizers() {
        val wordTokenizerConfig = WordTokenizerConfig.Builder()
            .setMaxNumKeywords(Int.MAX_VALUE)
            .setExplicitChars("@#")
            .setWordBreakChars(", \n")
            .build()

        post.setTokenizer(WordTokenizer(wordTokenizerConfig))
        post.setQueryTokenReceiver(this)
        post.setSuggestionsVisibilityManager(this)

        // A separate config and tokenizer instance for editPost, with settings identical to the
        // post input's.
        val wordTokenizerEditConfig = WordTokenizerConfig.Builder()
            .setMaxNumKeywords(Int.MAX_VALUE)
            .setExplicitChars("@#")
            .setWordBreakChars(", \n")
            .build()

        editPost.setTokenizer(WordTokenizer(wordTokenizerEditConfig))
        editPost.setQueryTokenReceiver(this)
        editPost.setSuggestionsVisibilityManager(this)

        // The adapters come from initViews; if a subclass leaves them unassigned this throws an
        // uninitialized property error.
        userMentionAdapter.setListener(this)
        hashtagMentionAdapter.setListener(this)
        listSuggestion.addItemDecoration(DividerItemDecoration(this@BaseDetailV2Activity, DividerItemDecoration.VERTICAL))

        // Pre-fill the reply target passed in the intent
        parentComment?.user?.name?.apply {
            // An empty author name skips the pre-fill, and the composer starts blank.
            if (isNotEmpty()) {
                viewModel as BaseFeedDetailViewModel<*>
                // The parcelled comment gets parentId -1 before it becomes the selected comment in
                // onReplyExpandChanged.
                parentComment?.parentId = -1
                // Starts the reply as if the user tapped reply, passing listSuggestion only to
                // fill the view parameter and false for expanded.
                onReplyExpandChanged(listSuggestion, parentComment!!, false)
            }
        }
    }

    /**
     * Creates a new adapter each call and registers this activity for its clicks;
     * reloadCommentList calls it again to drop old items.
     */
    private fun setupCommentAdapter() {
        listCommentAdapter = CommentV2Adapter()
        commentRecyclerView.adapter = listCommentAdapter
        listCommentAdapter.setItemClickListener(this)
    }

    /**
     * Code 7 is logged whatever the outcome of savePost.
     */
    override fun save(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).savePost(id)
        actionLog.add(7)
    }

    /**
     * Moves focus to the main comment input and opens the soft keyboard on it.
     */
    override fun focusCommentInput() {
        post.requestFocus()
        co.norrilin.android.util.ViewUtils.showKeyboard(post)
    }

    override fun leaveDetailScreen() {
        leaveScreen()
    }

    override fun unhighlight(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).unHighlightPost(id)
    }

    override fun finishDetailScreen() {
        finish()
    }

    /**
     * Logs code 6, the same code turnOnPopup uses.
     */
    override fun turnOffPopup(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).turnOffPopup(id)
        actionLog.add(6)
    }

    /**
     * olderThan is forwarded as the paging marker for loading older replies under commentId at
     * that list position.
     */
    override fun onReplyClick(view: View, commentId: Int, position: Int, olderThan: Int) {
        (viewModel as BaseFeedDetailViewModel<*>).loadSubComments(feedId, commentId, position, olderThan)
    }

    /**
     * Sends the raw text together with the mentions taken from the input's spans, posting as admin
     * when the switch is on.
     */
    override fun sendNewComment() {
        (viewModel as BaseFeedDetailViewModel<*>).sendComment(
            switchPostAsAdmin.isChecked,
            post.text.toString(),
            Utils.extractMentions(post)
        )
    }

    /**
     * Called after a reply is posted; the new item is added to the adapter with offlineCommentId,
     * which the adapter receives alongside the posted data.
     */
    override fun addPostedReply(dataModel: CommentDataModel, offlineCommentId: Int) {
        // The reply bar is hidden and the length watcher turned off only when the sent text met
        // the minimum; with requiredLength 0 this holds for any text.
        if (post.length() >= (viewModel as BaseFeedDetailViewModel<*>).requiredLength.get()) {
            val feedDetailViewModel = viewModel as BaseFeedDetailViewModel<*>
            feedDetailViewModel.textWatcherEnabled.set(false)
            feedDetailViewModel.replyVisible.set(false)
        }
        // The input is cleared after the length check, because that check reads post's current
        // length.
        post.setText("")
        co.norrilin.android.util.ViewUtils.hideKeyboard(this)
        // Code 1 makes finish return the post's commentsCount under TOTAL_COMMENTS_KEY.
        actionLog.add(1)
        listCommentAdapter.addSubItems(dataModel, offlineCommentId)
    }

    /**
     * The edit request takes the comment's id and editPost's text and mentions; editPost is
     * cleared right after the request is made.
     */
    override fun submitCommentEdit(commentViewModel: BaseCommentViewModel) {
        (viewModel as BaseFeedDetailViewModel<*>).editComment(
            commentViewModel.id, switchPostAsAdmin.isChecked, editPost.text.toString(),
            Utils.extractMentions(editPost)
        )
        editPost.setText("")

        actionLog.add(1)
    }

    /**
     * postId is passed straight to reloadComments; the list is emptied before the reload.
     */
    override fun reloadCommentList(postId: Int) {
        // Same reset as addPostedReply, followed by replacing and emptying the comment list.
        if (post.length() >= (viewModel as BaseFeedDetailViewModel<*>).requiredLength.get()) {
            val feedDetailViewModel = viewModel as BaseFeedDetailViewModel<*>
            feedDetailViewModel.textWatcherEnabled.set(false)
            feedDetailViewModel.replyVisible.set(false)
        }
        post.setText("")
        co.norrilin.android.util.ViewUtils.hideKeyboard(this)
        actionLog.add(1)

        // reattach adapter
        setupCommentAdapter()
        listCommentAdapter.clear()

        (viewModel as BaseFeedDetailViewModel<*>).reloadComments(postId)
    }

    /**
     * Rebuilds a comment in editPost by appending the plain text between mentions and passing each
     * mention to editPost.insertMentionWithoutToken. Text is appended to whatever editPost already holds. Mentions must be
     * ordered by start, non-overlapping and within the text, or substring throws
     * StringIndexOutOfBoundsException. Example: "hi Ann and Bob" with mentions [3,6) and [11,14)
     * appends "hi ", Ann, " and ", Bob, then the empty tail from 14.
     */
    private fun fillEditPostWithMentions(baseCommentViewModel: BaseCommentViewModel?) {
        // Editing mode is switched on even when the comment is null, though nothing is then
        // filled.
        val feedDetailViewModel = viewModel as BaseFeedDetailViewModel<*>
        feedDetailViewModel.isEditingPost.set(true)
        baseCommentViewModel?.let { baseComment ->
            feedDetailViewModel.lastComment.set(baseComment)
            // Comments without mentions are copied as plain content in one setText.
            if (baseComment.mentions.size > 0) {
                for (i in 0 until baseComment.mentions.size) {
                    val mentionViewModel = baseComment.mentions[i]
                    val userViewModel = UserViewModel()
                    userViewModel.userId = mentionViewModel.id
                    // The mention's display name is the slice of content it covers, so the span
                    // keeps exactly the text the comment showed.
                    userViewModel.name = baseComment.content.substring(mentionViewModel.start, mentionViewModel.end)

                    val editable = editPost.text
                    // A mention at offset 0 has no text before it; for later mentions the gap
                    // starts at the previous mention's end.
                    if (mentionViewModel.start != 0) {
                        val startPos = if (i != 0) {
                            baseComment.mentions[i - 1].end
                        } else {
                            0
                        }
                        // After each append the cursor goes to the end so the next mention follows
                        // the text just added.
                        editable.append(baseComment.content.substring(startPos, mentionViewModel.start))
                        editPost.setText(editable)
                        editPost.setSelection(editPost.text.length)
                    }

                    editPost.insertMentionWithoutToken(userViewModel)
                }

                // finish appending the rest of the text
                val editable = editPost.text
                // The tail after the last mention is appended; if that mention ends the content,
                // the slice is empty.
                editable.append(baseComment.content.substring(
                    baseComment.mentions[baseComment.mentions.size - 1].end
                ))
                editPost.setText(editable)
            } else {
                editPost.setText(baseComment.content)
            }
        }
    }

    /**
     * Inserts the chosen user into both inputs, post and editPost, in black; only post's character
     * counter is refreshed against minCommentCharacters.
     */
    override fun onUserClick(position: Int) {
        post.setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor(Color.BLACK)
                .build()
        )
        post.insertMention(userMentionAdapter.getItem(position))
        EditTextBinding.updateCharacterCounter(post, post.text, submitCommentButton, commentCharacterCounter,
            commentCharacterCounterBackground, minCommentCharacters)

        editPost.setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor(Color.BLACK)
                .build()
        )
        editPost.insertMention(userMentionAdapter.getItem(position))
    }

    /**
     * Hashtag spans use the view model's iconColor, or the primary_color resource parsed as a
     * color when iconColor is null; the chosen tag goes into both inputs.
     */
    override fun onHashtagClick(position: Int) {
        post.setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor((viewModel as BaseFeedDetailViewModel<*>).iconColor.get() ?: Color.parseColor(getString(R.string.primary_color)))
                .build()
        )
        post.insertMention(hashtagMentionAdapter.getItem(position))
        EditTextBinding.updateCharacterCounter(post, post.text, submitCommentButton, commentCharacterCounter,
            commentCharacterCounterBackground, minCommentCharacters)

        editPost.setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor((viewModel as BaseFeedDetailViewModel<*>).iconColor.get() ?: Color.parseColor(getString(R.string.primary_color)))
                .build()
        )
        editPost.insertMention(hashtagMentionAdapter.getItem(position))
    }

    /**
     * Only records code 2 so finish returns the feed's loved flag; totalLikes is not read here.
     */
    override fun updateLikeCount(totalLikes: Int?) {
        actionLog.add(2)
    }

    /**
     * Logs code 8, the same code unsubscribe uses.
     */
    override fun subscribe(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).subscribePost(id)
        actionLog.add(8)
    }

    /**
     * Prefills the tweet with the thought caption; for posts without a thought the text is null.
     */
    override fun shareToTwitter() {
        val tweetComposer = TweetComposer.Builder(this)
        tweetComposer.text((viewModel as BaseFeedDetailViewModel<*>).feedData.get()?.thought?.caption)
        startActivityForResult(tweetComposer.createIntent(), shareTwitterRequestCode)
    }

    override fun saveVideo(id: Int?) {
    }

    override fun hideProgressDialog() {
        hideProgress()
    }

    /**
     * Wraps the loaded feed as a post view model for the share dialog; id chooses the option, and
     * shareFacebook passes 0.
     */
    override fun shareWithOption(id: Int) {
        val shareDialog = ExternalShareDialogFragment.ForActivity.newInstance(
            0,
            Happy5DataBridge.toPostViewModel((viewModel as BaseFeedDetailViewModel<*>).feedData.get()),
            id
        )
        shareDialog.show(supportFragmentManager, "dialog")
    }

    /**
     * The id travels as a string extra named "postId"; a null id becomes the text "null".
     */
    override fun report(id: Int?) {
        val feedId = id.toString()
        Intent(this, ReportPostActivity::class.java).run {
            putExtra("postId", feedId)
            startActivity(this)
        }
    }

    /**
     * A null id returns before any view model call.
     */
    fun onDeleteRequested(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).deleteComment(id ?: return)
    }

    /**
     * Goes through the navigator to editCurrentPost, which opens the composer for editing.
     */
    override fun edit(id: Int?) {
        (viewModel.navigator as BaseFeedDetailNavigator).editCurrentPost()
    }

    /**
     * deletePost runs and code 3 is logged only after the user confirms; cancel does nothing.
     */
    override fun delete(id: Int?) {
        showDeleteConfirmation(object : AbstractFeedFragment.DeleteConfirmationCallback {
            override fun onDeleteConfirmed() {
                (viewModel as BaseFeedDetailViewModel<*>).deletePost(id)
                getActionLog().add(3)
            }

            override fun onDeleteCancelled() {}
        })
    }

    /**
     * Dialog texts go through mStringProvider; postPopupAvailability runs only on the positive
     * button.
     */
    override fun confirmReplacePopUp(id: Int?, popUpType: Int) {
        val popUpDialog = showConfirmDialog(
            "Pop Up this Post?",
            "You already have another pop-up post. Are you sure to replace it with this post?",
            Runnable { (viewModel as BaseFeedDetailViewModel<*>).postPopupAvailability(id, popUpType) },
            "Pop Up", null, "Cancel")
        if (!popUpDialog.isShowing) {
            popUpDialog.show()
        }
    }

    /**
     * Always returns the one default bucket; suggestions come back later through
     * showUserSuggestions or showHashtagSuggestions. Tokens without an explicit char start no
     * query and leave the mode unchanged.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf(defaultBucket)
        if (queryToken.isExplicit) {
            if (queryToken.explicitChar == '@') {
                (viewModel as BaseFeedDetailViewModel<*>).onMentionQuery(queryToken)
                isUserMentionMode = true
            } else if (queryToken.explicitChar == '#') {
                (viewModel as BaseFeedDetailViewModel<*>).onHashtagQuery(queryToken)
                isUserMentionMode = false
            }
        }
        return buckets
    }

    /**
     * Wraps the user results with their token and shows them in the default bucket.
     */
    override fun showUserSuggestions(queryToken: QueryToken, item: ArrayList<ItemUserMentionViewModel>) {
        val suggestionsResult = SuggestionsResult(queryToken, item)
        showSuggestions(suggestionsResult, defaultBucket)
    }

    override fun showHashtagSuggestions(queryToken: QueryToken, item: ArrayList<ItemHashtagMentionViewModel>) {
        val suggestionsResult = SuggestionsResult(queryToken, item)
        showSuggestions(suggestionsResult, defaultBucket)
    }

    /**
     * The unchecked cast assumes the result type matches isUserMentionMode, which the last
     * onQueryReceived set.
     */
    open fun showSuggestions(result: SuggestionsResult, bucket: String) {
        val list = result.suggestions
        if (isUserMentionMode) {
            userMentionAdapter.setItems(list as MutableList<ItemUserMentionViewModel>)
            listSuggestion.adapter = userMentionAdapter
        } else {
            hashtagMentionAdapter.setItems(list as MutableList<ItemHashtagMentionViewModel>)
            listSuggestion.adapter = hashtagMentionAdapter
        }
        // An empty result hides the list instead of showing an empty one.
        displaySuggestions(list.size > 0)
    }

    /**
     * The list height is what shows or hides it; the visibility flag in the view model mirrors
     * that for isDisplayingSuggestions.
     */
    override fun displaySuggestions(visible: Boolean) {
        listSuggestion.layoutParams.apply {
            listSuggestion.layoutParams = this
            listSuggestion.requestLayout()
            if (visible) {
                (viewModel as BaseFeedDetailViewModel<*>).isSuggestionsVisible.set(true)
                val itemCount = if (isUserMentionMode) userMentionAdapter.itemCount else hashtagMentionAdapter.itemCount
                // Caps the list at three 56dp rows: 5 items give 168dp, 2 items give 112dp.
                height = co.norrilin.android.util.ViewUtils.dpToPx(Math.min(3, itemCount) * 56, this@BaseDetailV2Activity)
            } else {
                (viewModel as BaseFeedDetailViewModel<*>).isSuggestionsVisible.set(visible)
                // Height 0 collapses the list while it stays attached.
                height = co.norrilin.android.util.ViewUtils.dpToPx(0, this@BaseDetailV2Activity)
            }
        }
    }

    /**
     * Read by the mention library to learn whether suggestions are on screen.
     */
    override fun isDisplayingSuggestions(): Boolean {
        return (viewModel as BaseFeedDetailViewModel<*>).isSuggestionsVisible.get()
    }

    override fun showOptionMenu(model: FeedDataModel) {
        openOptionMenu(model)
    }

    fun openOptionMenu(feedDataModel: FeedDataModel) {
        // source is true only for these four detail types and an active current user.
        val source = if (this is ThoughtDetailV2Activity ||
            this is PhotoDetailActivity ||
            this is VideoDetailActivity ||
            this is LinkDetailActivity) {
            // Reads the current user's active flag; any other activity type passes false.
            BaseModelHandler.loadCurrentUser().isActive
        } else {
            false
        }

        // Passes the feed's save, repost, pin, delete, edit, subscribe, highlight and pop-up flags
        // as they stand; feedType falls back to 0 when feedViewModel is not set.
        val optionsMenuBSDFragment = OptionMenuBSDFragment.newInstance(
            feedDataModel.id,
            feedDataModel.saveStatus.saveable,
            feedDataModel.saveStatus.saved,
            feedDataModel.repostStatus.repostable,
            source,
            feedDataModel.pinnable,
            feedDataModel.deletable,
            feedDataModel.pinned,
            feedDataModel.editable,
            feedDataModel.subscribed,
            feedDataModel.highlightable,
            feedDataModel.highlighted,
            false,
            (viewModel as BaseFeedDetailViewModel<*>).feedViewModel.get()?.feedType ?: 0,
            feedDataModel.popUpAble,
            feedDataModel.currentPopUp
        )
        // Registers this activity so the menu's choices arrive at the overrides such as save, pin
        // and delete.
        optionsMenuBSDFragment.setCallback(this)
        optionsMenuBSDFragment.show(supportFragmentManager, "DialogFragment")
    }

    /**
     * Asks the view model to check pop-up availability and logs code 6.
     */
    override fun turnOnPopup(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).checkPopupAvailability(id)
        actionLog.add(6)
    }

    /**
     * Code 4 makes finish return PIN_POST_KEY.
     */
    override fun highlight(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).highlightFeedPost(id)
        actionLog.add(4)
    }

    /**
     * A highlighted post asks whether to pin only or to pin and highlight; a post that is not
     * highlighted is pinned straight away.
     */
    override fun pin(postId: Int?) {
        if ((viewModel as BaseFeedDetailViewModel<*>).feedData.get()?.highlighted == true) {
            val options = String.format(Locale.getDefault(), "%s & %s",
                "Pin", "Highlight")
            val pinOnlyRunnable = Runnable { pinPost(postId) }
            // "Pin & Highlight" goes through pinHighlightRunnable; both paths log code 4.
            val pinHighlightRunnable = Runnable {
                pinPost(postId)
                highlight(postId)
            }
            val highlightButton = String.format(Locale.getDefault(), "%s & %s",
                "Pin", "Highlight")
            // Both the title and the second button read "Pin & Highlight"; the first button pins
            // only.
            val pinDialog = showConfirmDialog(
                options,
                "If you choose Pin & Highlight, this post will be pinned in this group and highlighted on homepage banner.",
                pinOnlyRunnable, "Pin Only",
                pinHighlightRunnable, highlightButton)
            // Shows the dialog only when it is not already on screen.
            if (!pinDialog.isShowing) {
                pinDialog.show()
            }
        } else {
            pinPost(postId)
        }
    }

    /**
     * The dialog warns that unpinning also removes the highlight; it appears only for highlighted
     * posts, and other posts are unpinned at once.
     */
    override fun unpin(id: Int?) {
        val unpinDialog = showConfirmDialog(
            "UnpinPost",
            "This post is being highlighted. If you unpin this post, it also will be removed from highlighted post.",
            Runnable { unpinPost(id) }, "Unpin", null, "Cancel")
        if ((viewModel as BaseFeedDetailViewModel<*>).feedData.get()?.highlighted == true) {
            if (!unpinDialog.isShowing) {
                unpinDialog.show()
            }
        } else {
            unpinPost(id)
        }
    }

    /**
     * Ignores a null id; reached from the comment options dialog with action 0.
     */
    private fun deleteComment(commentId: Int?) {
        commentId?.apply {
            (viewModel as BaseFeedDetailViewModel<*>).deleteComment(this)
        }
    }

    /**
     * Every pin, unpin and highlight path goes through code 4.
     */
    private fun pinPost(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).pinPost(id)
        actionLog.add(4)
    }

    private fun unpinPost(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).unPinPost(id)
        actionLog.add(4)
    }

    /**
     * Starts a reply: clears post, inserts the author via post.insertMentionWithoutToken, then a space.
     */
    override fun onReplyExpandChanged(view: View, comment: BaseCommentViewModel, isExpanded: Boolean) {
        // Sets the reply state in the view model before touching the input, so the reply bar shows
        // the author's name.
        val feedDetailViewModel = viewModel as BaseFeedDetailViewModel<*>
        feedDetailViewModel.replyVisible.set(true)
        feedDetailViewModel.replyingTo.set(comment.user.name)
        feedDetailViewModel.selectedComment.set(comment)
        feedDetailViewModel.isExpand.set(isExpanded)
        // The input is cleared first, so any draft is replaced by the mention.
        post.setText("")
        post.setMentionSpanConfig(
            MentionSpanConfig.Builder()
                .setMentionTextColor(Color.BLACK)
                .build()
        )
        post.insertMentionWithoutToken(comment.user)
        post.text.append(" ")
        post.requestFocus()
        // Cursor goes after the mention and the space: for author "Ann" the selection is 4.
        post.setSelection(comment.user.name.length + 1)
    }

    /**
     * Posts the text in post as a reply to commentId.
     */
    override fun submitReply(commentId: Int) {
        (viewModel as BaseFeedDetailViewModel<*>).submitSubComment(
            switchPostAsAdmin.isChecked, commentId, post.text.toString(),
            Utils.extractMentions(post))
    }

    /**
     * Opens the users list dialog for a post id with the given title; used for viewers and likers.
     */
    fun showUsersDialog(id: Int, title: String) {
        val usersFragment = UsersDialog.newInstance(id, title)
        usersFragment.show(supportFragmentManager, "UsersDialog")
    }

    /**
     * adapterSize is passed to the adapter with the page of sub-comments.
     */
    override fun appendSubComments(comments: PaginationDataModel<List<CommentDataModel>>, adapterSize: Int) {
        listCommentAdapter.addSubItems(comments, adapterSize)
    }

    /**
     * The dialog offers editing according to comment.isEditable; 0 is the bundle id it sends back
     * to onCommentOptionSelected.
     */
    override fun onItemLongClick(view: View, comment: BaseCommentViewModel) {
        val commentOptionsDialog = CommentOptionsDialogFragment
            .ForActivity
            .newInstance(comment, comment.isEditable, 0)
        commentOptionsDialog.show(supportFragmentManager, "commentOptionsDialog")
    }

    /**
     * Action 0 deletes the comment and 1 loads it into editPost; other values are ignored.
     */
    override fun onCommentOptionSelected(action: Int, comment: BaseCommentViewModel?, bundleId: Int) {
        when (action) {
            0 -> deleteComment(comment?.id)
            1 -> fillEditPostWithMentions(comment)
        }
    }

    /**
     * Shares the post with the given token through ShareUtil.
     */
    override fun sharePostWithToken(token: TokenDataModel, postId: Int) {
        ShareUtil.sharePost(token, this, postId)
    }

    /**
     * Resets reply state and empties the main input, leaving editPost untouched.
     */
    override fun clearCommentInput() {
        val feedDetailViewModel = viewModel as BaseFeedDetailViewModel<*>
        feedDetailViewModel.replyVisible.set(false)
        feedDetailViewModel.isExpand.set(false)
        post.setText("")
    }

    /**
     * Lists who viewed this post, using feedId from the intent.
     */
    override fun showViewers() {
        showUsersDialog(feedId, mStringProvider.getString("Viewers"))
    }

    /**
     * Does nothing until the feed is loaded; label ids come from the feed's labels list, which may
     * be null.
     */
    override fun editCurrentPost() {
        val labelIds = ArrayList<Int>()
        (viewModel as BaseFeedDetailViewModel<*>).feedData.get()?.apply {
            labels?.run {
                forEach {
                    labelIds.add(it.id)
                }
            }

            // Caption source depends on the concrete screen; other screen types send an empty
            // caption.
            val contentStr = when (this@BaseDetailV2Activity) {
                is ThoughtDetailV2Activity -> {
                    thought?.caption ?: ""
                }
                is FileDetailV2Activity -> {
                    attachment?.caption ?: ""
                }
                is MultipleContentDetailActivity -> {
                    multipleContent?.caption ?: ""
                }
                else -> {
                    ""
                }
            }

            // Tagged users and meta mentions are passed as new copies rather than the feed's own
            // objects.
            val postEditIntent = PostComposerV2Activity.createIntent(
                this@BaseDetailV2Activity,
                id,
                group?.id,
                group?.name,
                group?.groupType,
                labelIds,
                label?.title,
                false,
                false,
                true,
                true,
                contentStr,
                copyTaggedUsers(taggedUsers),
                copyMetaMentions(metaMentions),
                arrayListOf(),
                null
            )
            // Its result comes back to onActivityResult under editRequestCode.
            startActivityForResult(postEditIntent, editRequestCode)
        }
    }

    /**
     * Lets subclasses and the delete callback append their own action codes.
     */
    protected fun getActionLog(): ArrayList<Int> {
        return actionLog
    }

    /**
     * Non-OK results are ignored for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == editRequestCode) {
                // Code 5 makes finish() include EDITED_KEY in the result.
                actionLog.add(5)
                val feedDetailViewModel = viewModel as BaseFeedDetailViewModel<*>
                // Reloads with the id of the post already shown; if no feed is loaded, nothing is
                // refetched.
                feedDetailViewModel.feedData.get()?.id?.run {
                    feedDetailViewModel.loadFeed(this)
                }
            } else if (requestCode == shareTwitterRequestCode) {
                // A successful tweet shows a toast and reports the share with sharePost(1).
                Toast.makeText(this, mStringProvider.getString("SuccessShareTwitter"),
                    Toast.LENGTH_SHORT).show()
                (viewModel as BaseFeedDetailViewModel<*>).sharePost(1)
            }
        }
    }

    /**
     * Builds new instances from userId, startIndex and length only; an empty list yields an empty
     * list.
     */
    protected fun copyMetaMentions(mentions: ArrayList<MetaMentionDataModel>): ArrayList<MetaMentionDataModel> {
        val copies = arrayListOf<MetaMentionDataModel>()
        for (item in mentions) {
            copies.add(MetaMentionDataModel(item.userId, item.startIndex, item.length))
        }
        return copies
    }

    /**
     * Builds new users from id and fullName only; other fields of the originals are not carried
     * over.
     */
    protected fun copyTaggedUsers(taggedUsers: ArrayList<UserDataModel>): ArrayList<UserDataModel> {
        val copies = arrayListOf<UserDataModel>()
        for (item in taggedUsers) {
            copies.add(UserDataModel(item.id, item.fullName))
        }
        return copies
    }

    /**
     * Title, message and both button labels are looked up in mStringProvider before ViewUtils
     * builds the dialog; the returned dialog is not yet shown.
     */
    private fun showConfirmDialog(title: String, message: String, positiveListener: Runnable?,
                                  positiveButton: String, negativeListener: Runnable?, negativeButton: String): AlertDialog {
        return ViewUtils.getDialog(this, mStringProvider.getString(title), mStringProvider.getString(message),
            false, mStringProvider.getString(positiveButton), positiveListener, mStringProvider.getString(negativeButton),
            negativeListener)
    }

    /**
     * Uses a framework AlertDialog with Yes and No; the callback may be null, in which case the
     * buttons only close the dialog.
     */
    private fun showDeleteConfirmation(callback: AbstractFeedFragment.DeleteConfirmationCallback?) {
        val dialog = android.app.AlertDialog.Builder(this)
            .setTitle(mStringProvider.getString("Delete") + " " + mStringProvider.getString("Post"))
            .setMessage(mStringProvider.getString("MessageDeleteConfirmation"))
            .setPositiveButton(mStringProvider.getString("Yes")) { _, _ ->
                callback?.onDeleteConfirmed()
            }
            .setNegativeButton(mStringProvider.getString("No")) { dialogInterface, _ ->
                callback?.onDeleteCancelled()
                dialogInterface.dismiss()
            }
            .create()
        // Buttons can be colored only once the dialog is shown, hence the show listener; the color
        // comes from Prefs "primaryColor" or the primary_color resource.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }
        dialog.show()
        // The width is set after show, to screen width minus 32dp.
        dialog.window?.setLayout(
            co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Photo and video posts need storage permission on Marshmallow and later; without it the
     * permission is requested and the share stops, so the user must start it again.
     */
    override fun shareFacebook(postId: Int?) {
        if (this is PhotoDetailActivity || this is VideoDetailActivity) {
            if (AppUtils.isAtLeastMarshmallow()) {
                val perms = Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, mStringProvider.getString("PermissionReadStorage"),
                        permissionRequestCode, perms)
                    return
                }
            }
        }

        // Continue calls shareWithOption(0) through the navigator.
        val alertDialog = android.app.AlertDialog.Builder(this, R.style.ThemeDialogCustom)
            .setMessage(mStringProvider.getString("ExternalShareMessage"))
            .setPositiveButton(mStringProvider.getString("Continue")) { _, _ ->
                (viewModel.navigator as BaseFeedDetailNavigator).shareWithOption(0)
            }
            .setNegativeButton(mStringProvider.getString("Cancel")) { _, _ -> }
            .create()
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }
        alertDialog.show()
        alertDialog.window?.setLayout(
            co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Same permission rule as shareFacebook before the confirmation dialog.
     */
    override fun shareTwitter(postId: Int?) {
        if (this is PhotoDetailActivity || this is VideoDetailActivity) {
            if (AppUtils.isAtLeastMarshmallow()) {
                val perms = Manifest.permission.WRITE_EXTERNAL_STORAGE
                if (!EasyPermissions.hasPermissions(this, perms)) {
                    EasyPermissions.requestPermissions(this, mStringProvider.getString("PermissionReadStorage"),
                        permissionRequestCode, perms)
                    return
                }
            }
        }

        val alertDialog = android.app.AlertDialog.Builder(this, R.style.ThemeDialogCustom)
            .setMessage(mStringProvider.getString("ExternalShareMessage"))
            .setPositiveButton(mStringProvider.getString("Continue")) { _, _ ->
                val pm = packageManager
                try {
                    // getApplicationInfo throws NameNotFoundException when the Twitter app is not
                    // installed, which shows the not-found dialog instead.
                    pm.getApplicationInfo("com.twitter.android", 0)
                    (viewModel.navigator as BaseFeedDetailNavigator).shareToTwitter()
                } catch (e: PackageManager.NameNotFoundException) {
                    Utils.showTwitterNotFoundDialog(this)
                }
            }
            .setNegativeButton(mStringProvider.getString("Cancel")) { _, _ -> }
            .create()
        alertDialog.setOnShowListener {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        }
        alertDialog.show()
        alertDialog.window?.setLayout(
            co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * postId is not used; the group picker opens with mode 4, and repostToGroup receives the
     * picked group.
     */
    override fun repost(postId: Int?) {
        startActivity(SelectGroupV2Activity.createIntent(this, 4))
    }

    /**
     * Reposts this screen's feedId from the intent, not an id passed by the caller.
     */
    override fun repostToGroup(groupId: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).repostPost(groupId, feedId)
    }

    /**
     * Same users dialog as showViewers, titled for likers.
     */
    override fun onTotalLikesClick() {
        showUsersDialog(feedId, mStringProvider.getString("Likers"))
    }

    /**
     * Logs code 7, the same code save uses.
     */
    override fun unsave(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).unSavePost(id)
        actionLog.add(7)
    }

    /**
     * Logs code 8, the same code subscribe uses.
     */
    override fun unsubscribe(id: Int?) {
        (viewModel as BaseFeedDetailViewModel<*>).unSubscribePost(id)
        actionLog.add(8)
    }

    /**
     * Turns actionLog into what the caller sees; both branches read the log as it stands.
     */
    override fun finish() {
        // Opened from a notification there is no caller waiting for a result, so MainActivity is
        // rebuilt with its parent stack.
        if (fromNotification) {
            val callingActivityIntent = MainActivity.createIntent(this)

            // A deleted post is still reported to MainActivity through DELETED_KEY.
            if (actionLog.contains(3)) {
                callingActivityIntent.putExtra(DELETED_KEY, true)
            }
            // clear and add main activity
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(callingActivityIntent)
                .startActivities()
        } else {
            (viewModel as BaseFeedDetailViewModel<*>).feedData.get()?.apply {
                // Sends a result only when the feed is loaded and the log holds no code 0.
                // Example: log [1, 2] returns id, position, totalComments and loved.
                if (!actionLog.contains(0)) {
                    val returnIntent = Intent().apply {
                        putExtra(ID_KEY, id.toString())
                        putExtra(POSITION_KEY, commentPosition)

                        // Values come from the feed as now loaded, so comment and like counts
                        // reflect changes made on this screen.
                        if (actionLog.contains(1)) {
                            putExtra(TOTAL_COMMENTS_KEY, commentsCount)
                        }
                        if (actionLog.contains(2)) {
                            putExtra(LOVED_KEY, loved)
                        }
                        if (actionLog.contains(3)) {
                            putExtra(DELETED_KEY, true)
                        }
                        if (actionLog.contains(4)) {
                            putExtra(PIN_POST_KEY, true)
                        }
                        if (actionLog.contains(5)) {
                            putExtra(EDITED_KEY, true)
                        }
                    }
                    // If the feed never loaded, no result is set and the caller gets its default.
                    setResult(Activity.RESULT_OK, returnIntent)
                }
            }
            super.finish()
        }
    }

    /**
     * Opens the hashtag feed for the tapped tag, scoped to the given group id, which may be null.
     */
    class OnHashTagListenerImpl(private val groupId: Int?) : HashtagSpan.OnClickListener {
        override fun onHashtagClick(widget: View, hashtag: String) {
            Intent(widget.context, HashtagFeedActivity::class.java).run {
                putExtra("EXTRA_GROUP_ID", groupId)
                putExtra("EXTRA_HASHTAG_NAME", hashtag)
                widget.context.startActivity(this)
            }
        }
    }

    /**
     * Opens the tapped user's profile; userId must be numeric, or toInt throws
     * NumberFormatException.
     */
    class OnMentionListenerImpl : MentionUserSpan.OnClickListener {
        override fun onMentionClick(widget: View, userId: String) {
            val intent = UserProfileV2Activity.newIntent(widget.context, userId.toInt())
            widget.context.startActivity(intent)
        }
    }

    companion object {
        /**
         * Result keys sent back by finish; ID_KEY and POSITION_KEY hold the same strings as the
         * incoming COMMENT_ID_KEY and COMMENT_POSITION_KEY.
         */
        val ID_KEY = "id"
        val TOTAL_COMMENTS_KEY = "totalComments"
        val LOVED_KEY = "loved"
        val DELETED_KEY = "deleted"
        val EDITED_KEY = "edited"
        val PIN_POST_KEY = "pin_post"
        val POSITION_KEY = "position"

        /**
         * Incoming key for the post id, read into feedId; it shares the value "id" with ID_KEY.
         */
        val COMMENT_ID_KEY = "id"
        val COMMENT_POSITION_KEY = "position"

        /**
         * Incoming extras read in readIntentExtras; the saved-post-list flag is read there but not
         * stored.
         */
        val SOURCE_NOTIFICATION_KEY = "sourceNotification"
        val IS_FROM_SAVED_POST_LIST_KEY = "isFromSavedPostList"
        val MIN_COMMENT_CHARACTERS_KEY = "minCommentCharacterRequired"
        val COMMENT_REPLY_TARGET_NAME_KEY = "commentReplyCommentTargetName"
    }
}
