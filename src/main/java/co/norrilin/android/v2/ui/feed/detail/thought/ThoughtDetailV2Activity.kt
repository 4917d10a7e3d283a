package co.norrilin.android.v2.ui.feed.detail.thought

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.culture.fsconnect.R
import co.norrilin.android.databinding.V2ActivityThoughtDetailBinding

class ThoughtDetailV2Activity : BaseDetailV2Activity<V2ActivityThoughtDetailBinding, ThoughtDetailViewModel>(), BaseFeedDetailNavigator {

    /**
     * This does not change the scroll position; it only redraws the list and resets the
     * loves/comments bar.
     */
    override fun scrollToTop() {
        viewDataBinding.recyclerView.invalidate()
        viewDataBinding.lovesCommentsBar.reset()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so viewDataBinding is touched only once the base class has
        // run.
        setupToolbar()
        styleSubmitButton()
    }

    private fun setupToolbar() {
        val headerText = StringProvider.getInstance().getString("Thought")
        setToolbarTitle(headerText, true)
    }

    override fun showEmptyState() {
        super.showEmptyState()
        viewDataBinding.footerAction.reset()
        viewDataBinding.lovesCommentsBar.reset()
    }

    override fun getBindingVariable(): Int = 11

    override fun getLayoutId(): Int = R.layout.v2_activity_thought_detail

    override lateinit var viewModel: ThoughtDetailViewModel

    override fun initViews() {
        // The navigator is set before the binding gets the view model, so callbacks raised by
        // bound views reach this activity.
        viewModel.navigator = this
        viewDataBinding.viewModel = viewModel
        setupCommentInput()
    }

    /**
     * Hands each view of the included comment-submit layout to the base class; the comment list
     * shares the main recyclerView.
     */
    private fun setupCommentInput() {
        setPostInput(viewDataBinding.includeCommentSubmit.commentInput)
        setEditPostInput(viewDataBinding.includeCommentSubmit.editCommentInput)
        setListSuggestion(viewDataBinding.includeCommentSubmit.listViewSuggestion)
        setSwitchPostAsAdmin(viewDataBinding.includeCommentSubmit.switchPostAsAdmin)
        setCommentCharacterCounter(viewDataBinding.includeCommentSubmit.tvCommentCharacterCounter)
        setCommentCharacterCounterBackground(viewDataBinding.includeCommentSubmit.characterCounterBackground)
        setSubmitCommentButton(viewDataBinding.includeCommentSubmit.submitComment)
        setCommentRecyclerView(viewDataBinding.recyclerView)
    }

    private fun styleSubmitButton() {
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.includeCommentSubmit.submitComment)
    }


    companion object {
        @JvmOverloads
        fun createIntent(context: Context?, feedId: Int, commentPosition: Int, fromNotification: Boolean, isFromSavedPost: Boolean, parentComment: Int? = 0, replyCommentTargetName : BaseCommentViewModel = BaseCommentViewModel()): Intent {
            val intent = Intent(context, ThoughtDetailV2Activity::class.java)
            intent.putExtra(BaseDetailV2Activity.EXTRA_FEED_ID, feedId)
            intent.putExtra(BaseDetailV2Activity.EXTRA_COMMENT_POSITION, commentPosition)
            intent.putExtra(BaseDetailV2Activity.EXTRA_FROM_NOTIFICATION, fromNotification)
            intent.putExtra(BaseDetailV2Activity.EXTRA_IS_FROM_SAVED_POST, isFromSavedPost)
            intent.putExtra(BaseDetailV2Activity.EXTRA_PARENT_COMMENT, parentComment)
            intent.putExtra(BaseDetailV2Activity.EXTRA_REPLY_COMMENT_TARGET_NAME, replyCommentTargetName)
            return intent
        }
    }

}
