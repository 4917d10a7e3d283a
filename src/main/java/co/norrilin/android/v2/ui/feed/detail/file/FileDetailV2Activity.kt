/*
 * Shows the detail screen for a file post. After the base setup in onCreate, it titles the
 * toolbar, tints the send button and wires the secondary list of attached files, so that tapping a
 * file opens it in a matching viewer. initViews makes the activity the view model's navigator,
 * binds the view model, and hands the comment-input views and primary list to fields inherited
 * from the base activity. The companion builds the launch intent, storing its extras under the
 * base activity's key constants.
 */
package co.norrilin.android.v2.ui.feed.detail.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityFileDetailBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.PictureViewActivity
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.culture.fsconnect.R
import java.util.Locale

class FileDetailV2Activity : BaseDetailV2Activity<V2ActivityFileDetailBinding, FileDetailViewModel>(), BaseFeedDetailNavigator {

    /**
     * This is lateinit, so it must be assigned before initViews reads it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: FileDetailViewModel

    /**
     * setupMultipleFilesList reads this during onCreate, so it must already be set by then or the
     * access throws.
     */
    lateinit var multipleFilesAdapter: MultipleFilesAdapter

    /**
     * Picks a viewer for a tapped file in a fixed order. Anything FileUtil reports as openable
     * goes to FileUtil.openFile first, and only then does the URL's extension decide, compared in
     * lowercase using the default locale.
     */
    private fun setupMultipleFilesList() {
        val recyclerView = viewDataBinding.secondaryRecyclerView
        recyclerView.setAdapter(multipleFilesAdapter)
        multipleFilesAdapter.setDownloadClickListener(object : MultipleFilesAdapter.ClickListener {
            override fun onDownloadClick(view: View, fileViewModel: FileViewModel) {
                val fileUrl = fileViewModel.fileUrl
                if (FileUtil.isOpenableFile(fileUrl)) {
                    FileUtil.openFile(this@FileDetailV2Activity, fileViewModel.fileUrl)
                } else {
                    // For example, "Beach.JPG" lowercases to "beach.jpg" and goes to
                    // PictureViewActivity, along with the tapped view, the uploader's name and the
                    // formatted date. "beach.jpeg" matches neither suffix and falls through.
                    val isPhoto = fileUrl.toLowerCase(Locale.getDefault()).endsWith(".png") || fileUrl.toLowerCase(Locale.getDefault()).endsWith(".jpg")
                    if (isPhoto) {
                        PictureViewActivity.startWithTransition(this@FileDetailV2Activity, view, fileUrl, fileViewModel.user.name, Utils.formatDate(fileViewModel.date))
                    } else {
                        // Only an .mp4 suffix, in any letter case, reaches the in-app video
                        // player; other video extensions such as .mov drop to the generic open
                        // below.
                        val isVideo = fileUrl.toLowerCase(Locale.getDefault()).endsWith(".mp4")
                        if (isVideo) {
                            val intent = VideoPlayerV2Activity.createIntent(this@FileDetailV2Activity,
                                    fileViewModel.user.name,
                                    Utils.formatDate(fileViewModel.date).toString(),
                                    fileUrl,
                                    fileViewModel.feedType,
                                    fileViewModel.group.id,
                                    fileViewModel.group.coverUrl)
                            startActivity(intent)
                        } else {
                            // A file that is not openable, not a photo and not an mp4 still ends
                            // up in FileUtil.openFile, the same call the first branch uses.
                            FileUtil.openFile(this@FileDetailV2Activity, fileUrl)
                        }
                    }
                }
            }
        })
    }

    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.v2_activity_file_detail

    companion object {
        fun createIntent(context: Context?, feedId: Int?,
                         commentPosition: Int, showKeyBoard: Boolean,
                         comingFromNotification: Boolean): Intent {
            // This relies on buildIntent's defaults: no minimum comment length and a fresh
            // BaseCommentViewModel as the reply target.
            return buildIntent(context, feedId, commentPosition, showKeyBoard, comingFromNotification)
        }

        /**
         * Passing null for minCommentCharacterRequired stores 0, the same as leaving it out; the
         * reply target is serialized into the intent as its own extra.
         */
        fun buildIntent(context: Context?, feedId: Int?,
                        notifyItemAdapterPosition: Int, isFromGroup: Boolean,
                        isFromNotification: Boolean,
                        minCommentCharacterRequired: Int? = 0,
                        replyCommentTargetName: BaseCommentViewModel = BaseCommentViewModel()): Intent {
            return Intent(context, FileDetailV2Activity::class.java).apply {
                putExtra(BaseDetailV2Activity.COMMENT_ID_KEY, feedId)
                putExtra(BaseDetailV2Activity.COMMENT_POSITION_KEY, notifyItemAdapterPosition)
                putExtra(BaseDetailV2Activity.SOURCE_NOTIFICATION_KEY, isFromNotification)
                putExtra(BaseDetailV2Activity.MIN_COMMENT_CHARACTERS_KEY, minCommentCharacterRequired ?: 0)
                putExtra(BaseDetailV2Activity.COMMENT_REPLY_TARGET_NAME_KEY, replyCommentTargetName)
            }
        }
    }

    /**
     * Points the base activity's inherited comment fields at this layout's included comment-input
     * views and the primary list, so the shared comment handling runs on this screen; initViews
     * calls it after binding the view model.
     */
    private fun setupCommentSection() {
        post = viewDataBinding.commentInput.commentInput
        editPost = viewDataBinding.commentInput.replyInput
        listSuggestion = viewDataBinding.commentInput.mentionList
        switchPostAsAdmin = viewDataBinding.commentInput.toggleSwitch

        // The counter text lives in the textFont view and its background in the sendIcon view, so
        // the layout IDs do not match the roles these fields play.
        commentCharacterCounter = viewDataBinding.commentInput.textFont
        commentCharacterCounterBackground = viewDataBinding.commentInput.sendIcon
        submitCommentButton = viewDataBinding.commentInput.sendButton
        commentRecyclerView = viewDataBinding.primaryRecyclerView
    }

    private fun setupTitle() {
        setUpToolbar(StringProvider.getInstance().getString("File"), true)
    }

    private fun styleSubmitButton() {
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.commentInput.sendButton)
    }

    override fun initViews() {
        viewModel.navigator = this
        viewDataBinding.setViewModel(viewModel)
        setupCommentSection()
    }

    /**
     * Runs after the base setup in super.onCreate; each step below works on views reached through
     * the layout binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitle()
        styleSubmitButton()
        setupMultipleFilesList()
    }

    /**
     * Jumps the comment list to its first item. It then forces a redraw of the list and of the
     * loves/comments bar binding, so both show current values.
     */
    override fun scrollToTop() {
        viewDataBinding.primaryRecyclerView.scrollToPosition(0)
        viewDataBinding.primaryRecyclerView.invalidate()
        viewDataBinding.lovesCommentsBar.invalidateAll()
    }

    /**
     * After the base handling runs, it invalidates both the footer action and the loves/comments
     * bar bindings so that both re-read the new total.
     */
    override fun updateLikeCount(totalLikes: Int?) {
        super.updateLikeCount(totalLikes)
        viewDataBinding.footerAction.invalidateAll()
        viewDataBinding.lovesCommentsBar.invalidateAll()
    }
}
