/*
 * Shows a single thought post with its comments, like bar and comment input, using the thought
 * view model through data binding. After the base activity creates the view, initViews registers
 * the activity as the view model's navigator and passes the comment-input views to inherited
 * fields, so the shared comment logic works on this layout. When the view model calls back, the
 * activity scrolls or invalidates bindings to redraw. Companion methods build the launch intent,
 * storing the ids and flags under the base activity's extra keys.
 */
package co.norrilin.android.v2.ui.feed.detail.thought

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.culture.fsconnect.R
import co.norrilin.android.databinding.V2ActivityThoughtDetailBinding

class ThoughtDetailV2Activity : BaseDetailV2Activity<V2ActivityThoughtDetailBinding, ThoughtDetailViewModel>(), BaseFeedDetailNavigator {

    /**
     * Scrolls the list back to the top, redraws it and resets the
     * loves/comments bar.
     */
    override fun scrollToTop() {
        viewDataBinding.commentsList.scrollToPosition(0)
        viewDataBinding.commentsList.invalidate()
        viewDataBinding.lovesCommentsBar.invalidateAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        styleSubmitButton()
    }

    private fun setupToolbar() {
        // The header string is looked up by the key "Thought" through StringProvider and not
        // through Android resources.
        val headerText = StringProvider.getInstance().getString("Thought")
        setUpToolbar(headerText, true)
    }

    /**
     * After the base class records the new count, invalidateAll makes the footer and the
     * loves/comments bar bindings read it again, so both views show the same number.
     */
    override fun updateLikeCount(totalLikes: Int?) {
        super.updateLikeCount(totalLikes)
        viewDataBinding.footerAction.invalidateAll()
        viewDataBinding.lovesCommentsBar.invalidateAll()
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_thought_detail

    /**
     * The base class requires this lateinit property, and it must be assigned before initViews
     * reads it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ThoughtDetailViewModel

    override fun initViews() {
        // Registering the activity lets the view model call back through BaseFeedDetailNavigator,
        // for example into scrollToTop and updateLikeCount.
        viewModel.navigator = this
        viewDataBinding.setViewModel(viewModel)
        setupCommentInput()
    }

    /**
     * Assigns the views from the included comment-input layout to inherited fields, so the base
     * class's posting, reply, mention-suggestion and character-count logic acts on these widgets.
     */
    private fun setupCommentInput() {
        post = viewDataBinding.commentInput.commentInput
        editPost = viewDataBinding.commentInput.replyInput
        listSuggestion = viewDataBinding.commentInput.mentionList
        switchPostAsAdmin = viewDataBinding.commentInput.toggleSwitch
        commentCharacterCounter = viewDataBinding.commentInput.textFont
        commentCharacterCounterBackground = viewDataBinding.commentInput.sendIcon
        submitCommentButton = viewDataBinding.commentInput.sendButton
        commentRecyclerView = viewDataBinding.commentsList
    }

    private fun styleSubmitButton() {
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.commentInput.sendButton)
    }


    companion object {
        /**
         * JvmOverloads generates Java overloads that fill in the default values for parentComment
         * and replyCommentTargetName.
         */
        @JvmOverloads
        fun createIntent(context: Context?, feedId: Int, commentPosition: Int, fromNotification: Boolean, isFromSavedPost: Boolean, parentComment: Int? = 0, replyCommentTargetName : BaseCommentViewModel = BaseCommentViewModel()): Intent {
            val intent = Intent(context, ThoughtDetailV2Activity::class.java)
            intent.putExtra(BaseDetailV2Activity.COMMENT_ID_KEY, feedId)
            intent.putExtra(BaseDetailV2Activity.COMMENT_POSITION_KEY, commentPosition)
            intent.putExtra(BaseDetailV2Activity.SOURCE_NOTIFICATION_KEY, fromNotification)
            intent.putExtra(BaseDetailV2Activity.IS_FROM_SAVED_POST_LIST_KEY, isFromSavedPost)
            intent.putExtra(BaseDetailV2Activity.COMMENT_REPLY_TARGET_NAME_KEY, replyCommentTargetName)
            return intent
        }

        /**
         * The detail of a post opened from a list (home, feeds, notifications, links in posts).
         */
        @JvmOverloads
        fun createIntentWithTarget(context: Context?, postId: Int, notifyItemAdapterPosition: Int, hasFocusOnCommentBox: Boolean,
                                   isFromNotification: Boolean, minCommentCharacterRequired: Int? = 0): Intent =
            createIntent(context, postId, notifyItemAdapterPosition, isFromNotification, false)
                .putExtra(BaseDetailV2Activity.MIN_COMMENT_CHARACTERS_KEY, minCommentCharacterRequired ?: 0)
    }

}
