package co.norrilin.android.v2.ui.feed.detail.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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

    override lateinit var viewModel: FileDetailViewModel

    lateinit var multipleFilesAdapter: MultipleFilesAdapter

    private fun setupMultipleFilesList() {
        val recyclerView = viewDataBinding.recyclerViewMultipleFiles
        recyclerView.setAdapter(multipleFilesAdapter)
        multipleFilesAdapter.setDownloadClickListener(object : MultipleFilesAdapter.ClickListener {
            override fun onDownloadClick(view: View, fileViewModel: FileViewModel) {
                val fileUrl = fileViewModel.fileUrl
                // Files that FileUtil says to open directly skip the photo and video checks below
                // entirely.
                if (FileUtil.shouldOpenDirectly(fileUrl)) {
                    FileUtil.openFile(this@FileDetailV2Activity, fileViewModel.fileUrl)
                } else {
                    // The URL is lowercased so ".JPG" or ".Png" still match. Only ".png" and
                    // ".jpg" count as photos, so ".jpeg" falls through.
                    val isPhoto = fileUrl.toLowerCase(Locale.getDefault()).endsWith(".png") || fileUrl.toLowerCase(Locale.getDefault()).endsWith(".jpg")
                    if (isPhoto) {
                        PictureViewActivity.start(this@FileDetailV2Activity, view, fileUrl, fileViewModel.user.name, Utils.formatDate(fileViewModel.date))
                    } else {
                        // Only ".mp4" goes to the in-app player. Every other extension ends up in
                        // FileUtil.openFile.
                        val isVideo = fileUrl.toLowerCase(Locale.getDefault()).endsWith(".mp4")
                        if (isVideo) {
                            // Besides the URL, the player gets the poster's name, the formatted
                            // date, the feed type and the group's id and cover URL.
                            val intent = VideoPlayerV2Activity.createIntent(this@FileDetailV2Activity,
                                    fileViewModel.user.name,
                                    Utils.formatDate(fileViewModel.date).toString(),
                                    fileUrl,
                                    fileViewModel.feedType,
                                    fileViewModel.group.id,
                                    fileViewModel.group.coverUrl)
                            startActivity(intent)
                        } else {
                            FileUtil.openFile(this@FileDetailV2Activity, fileUrl)
                        }
                    }
                }
            }
        })
    }

    override fun getBindingVariable() = 11

    override fun getLayoutId() = R.layout.v2_activity_file_detail

    companion object {
        fun createIntent(context: Context?, feedId: Int?,
                         commentPosition: Int, showKeyBoard: Boolean,
                         comingFromNotification: Boolean): Intent {
            // This relies on buildIntent's defaults: parentComment is 0 and the reply target is a
            // fresh BaseCommentViewModel.
            return buildIntent(context, feedId, commentPosition, showKeyBoard, comingFromNotification)
        }

        fun buildIntent(context: Context?, feedId: Int?,
                        commentPosition: Int, showKeyBoard: Boolean,
                        comingFromNotification: Boolean,
                        parentComment: Int? = 0,
                        replyCommentTargetName: BaseCommentViewModel = BaseCommentViewModel()): Intent {
            // Extra keys come from BaseDetailV2Activity, so whatever reads them must use the same
            // constants.
            return Intent(context, FileDetailV2Activity::class.java).apply {
                putExtra(BaseDetailV2Activity.feedId, feedId)
                putExtra(BaseDetailV2Activity.commentPosition, commentPosition)
                putExtra(BaseDetailV2Activity.showKeyboard, showKeyBoard)
                putExtra(BaseDetailV2Activity.comingFromNotification, comingFromNotification)
                putExtra(BaseDetailV2Activity.parentComment, parentComment)
                putExtra(BaseDetailV2Activity.replyCommentTargetName, replyCommentTargetName)
            }
        }
    }

    private fun setupCommentSection() {
        // Passes the included comment-submit views and the comment list to the base activity,
        // which works through these references.
        setPostInput(viewDataBinding.includeCommentSubmit.commentInput)
        setEditPostInput(viewDataBinding.includeCommentSubmit.editCommentInput)
        setListSuggestion(viewDataBinding.includeCommentSubmit.listViewSuggestion)
        setSwitchPostAsAdmin(viewDataBinding.includeCommentSubmit.switchPostAsAdmin)

        setCommentCharacterCounter(viewDataBinding.includeCommentSubmit.tvCommentCharacterCounter)
        setCommentCharacterCounterBackground(viewDataBinding.includeCommentSubmit.commentCharacterCounterBackground)
        setSubmitCommentButton(viewDataBinding.includeCommentSubmit.submitComment)
        setCommentRecyclerView(viewDataBinding.recyclerView)
    }

    private fun setupTitle() {
        setupToolbar(StringProvider.getInstance().getString("File"), true)
    }

    private fun styleSubmitButton() {
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.includeCommentSubmit.submitComment)
    }

    override fun initViews() {
        // The navigator is attached before the view model is bound to the layout.
        viewModel.setNavigator(this)
        viewDataBinding.myViewModel = viewModel
        setupCommentSection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Title, button styling and the file list are set up only after super.onCreate returns.
        super.onCreate(savedInstanceState)
        setupTitle()
        styleSubmitButton()
        setupMultipleFilesList()
    }

    override fun scrollToTop() {
        viewDataBinding.recyclerView.invalidate()
        viewDataBinding.lovesCommentsBar.F()
    }

    override fun showEmptyState() {
        super.showEmptyState()
        viewDataBinding.footerAction.F()
        viewDataBinding.lovesCommentsBar.F()
    }
}
