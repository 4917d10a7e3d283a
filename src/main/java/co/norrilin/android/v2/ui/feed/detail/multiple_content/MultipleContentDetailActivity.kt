/*
 * Shows one feed post that has several media items in a swipeable pager, a list of attached files
 * and a comment section, and lets the user save its images and videos. onCreate sets up the title,
 * send button, file list and pager. The pager and title are rebuilt from view model LiveData each
 * time it emits. A save request starts from a long click, then goes through
 * DownloadMediaBSDFragment's callbacks to downloadMedia. downloadMedia may first ask for storage
 * permission, keeping the request in pendingDownload until onRequestPermissionsResult replays it.
 * A video goes to DownloadService, and an image is loaded by Picasso, written to a file and
 * media-scanned. The loading flag is set on touch and cleared by a delayed callback 8 seconds
 * later.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import co.norrilin.android.BR
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ActivityMultipleContentDetailBinding
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.PictureViewActivity
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.SaveBitmapToFile
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.DownloadService
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity
import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPagerAdapter
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.android.viewmodel.MediaViewModel
import co.norrilin.culture.fsconnect.R

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Locale

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

class MultipleContentDetailActivity : BaseDetailV2Activity<ActivityMultipleContentDetailBinding, MultipleContentDetailViewModel>(),
        BaseFeedDetailNavigator, DownloadMediaBSDFragment.Callback, MultipleMediaPagerAdapter.Callback {

    @Inject
    override lateinit var viewModel: MultipleContentDetailViewModel

    @Inject
    lateinit var multipleFilesAdapter: MultipleFilesAdapter

    /**
     * Picasso holds a Target only weakly, so this strong reference keeps the anonymous target from
     * being garbage collected before the bitmap arrives. Each new image download replaces it.
     */
    private var imageTarget: Target? = null

    /**
     * Remembers the adapter whose page-change listener is attached. A later LiveData emission can
     * then detach it before attaching the new one, instead of stacking listeners.
     */
    private var currentPagerAdapter: MultipleMediaPagerAdapter? = null

    /**
     * Holds the (videoUrl, imageUrl) pair of a download that is waiting on the storage permission.
     * It is null when nothing is waiting.
     */
    private var pendingDownload: Pair<String?, String?>? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val pending = pendingDownload
        // 900 is the request code used in downloadMedia. An empty result array, as from a
        // cancelled request, or any denied permission leaves the pending pair in place and starts
        // nothing.
        if (requestCode == 900 && pending != null && grantResults.isNotEmpty() &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Cleared before the replay, so a fresh permission request from downloadMedia can
            // store its own pair.
            pendingDownload = null
            downloadMedia(pending.first, pending.second)
        }
    }

    companion object {

        /**
         * JvmOverloads gives Java callers overloads that omit the last two arguments, which then
         * default to no minimum comment length and a fresh BaseCommentViewModel.
         */
        @JvmOverloads
        fun buildIntent(context: Context?,
                      feedId: Int?,
                      notifyItemAdapterPosition: Int,
                      isFromGroup: Boolean,
                      isFromNotification: Boolean,
                      minCommentCharacterRequired: Int? = 0,
                      replyCommentTargetName: BaseCommentViewModel = BaseCommentViewModel()): Intent {
                val intent = Intent(context, MultipleContentDetailActivity::class.java)
                intent.putExtra(BaseDetailV2Activity.COMMENT_ID_KEY, feedId)
                intent.putExtra(BaseDetailV2Activity.COMMENT_POSITION_KEY, notifyItemAdapterPosition)
                intent.putExtra(BaseDetailV2Activity.SOURCE_NOTIFICATION_KEY, isFromNotification)
                // A null minimum is stored as 0, the same value as the default.
                intent.putExtra(BaseDetailV2Activity.MIN_COMMENT_CHARACTERS_KEY, minCommentCharacterRequired ?: 0)
                // putExtra only has overloads for Parcelable or Serializable objects, so
                // BaseCommentViewModel has to be one of those to be passed here.
                intent.putExtra(BaseDetailV2Activity.COMMENT_REPLY_TARGET_NAME_KEY, replyCommentTargetName)
                return intent
        }
    }

    private fun downloadMedia(videoUrl: String?, imageUrl: String?) {
        // Below Marshmallow the permission is granted at install, so only newer devices are asked.
        // When a request is made, the download starts again once it is granted.
        if (AppUtils.isAtLeastMarshmallow() && !EasyPermissions
                        .hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pendingDownload = Pair(videoUrl, imageUrl)
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"),
                    900, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            // The two URLs are handled independently, so a call with both starts a video download
            // and an image save.
            if (videoUrl != null) {
                startDownloadService(videoUrl)
            }
            if (imageUrl != null) {
                // Picasso loads asynchronously. The bitmap is saved only if the load delivers a
                // non-null one, and a failed load does nothing.
                Picasso.get().load(imageUrl).into(object : Target {

                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        if (bitmap != null) {
                            saveBitmapToGallery(bitmap)
                        }
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                    }
                }.also { imageTarget = it })
            }

        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        // SaveBitmapToFile hands back the written file, or null when writing failed. A null result
        // leads to the failure toast instead of a scan.
        SaveBitmapToFile(this, bitmap, { imageFile ->
            if (imageFile != null) {
                // Scanning registers the new file with the media store so that gallery apps list
                // it. The completion listener is not promised to run on the main thread, so its
                // toast is posted through runOnUiThread.
                MediaScannerConnection.scanFile(this@MultipleContentDetailActivity,
                        arrayOf(imageFile.absolutePath), null,
                        MediaScannerConnection.OnScanCompletedListener { path, uri ->
                            runOnUiThread {
                                Toast.makeText(this@MultipleContentDetailActivity,
                                        String.format("Photo saved in %s", path),
                                        Toast.LENGTH_SHORT).show()
                            }
                        })
            } else {
                Toast.makeText(this@MultipleContentDetailActivity,
                        StringProvider.getInstance().getString("SavePictureFail"),
                        Toast.LENGTH_SHORT).show()
            }
        }
        ).execute()
    }

    private fun startDownloadService(videoUrl: String) {
        // With no feed loaded yet, the download is silently skipped because the feed id is needed
        // for both analytics and the service.
        val feed = viewModel.feedData.get()
        if (feed != null) {
            // A post without a group is reported with group id 0 and a null group type.
            AnalyticProvider.trackSaveVideo(feed.id, feed.group?.id ?: 0, feed.group?.groupType)
            val downloadService = DownloadService.createIntent(this, feed.id, videoUrl ?: "")
            startService(downloadService)
            Toast.makeText(this, R.string.downloading_video, Toast.LENGTH_SHORT).show()
        }
    }

    private fun hideLoadingAfterDelay() {
        // Handler() with no Looper binds to the current thread's looper, which is the main thread
        // here. Earlier posts are never cancelled. So a timer from onCreate can clear the flag
        // less than 8 s after a later touch.
        Handler().postDelayed({
                    viewModel.loading.set(false)
                },
                8000)
    }

    private fun setupFilesList() {
        val binding = viewDataBinding
        binding.relatedRecyclerView.setAdapter(multipleFilesAdapter)
        multipleFilesAdapter.setDownloadClickListener(object : MultipleFilesAdapter.ClickListener {
            override fun onDownloadClick(view: View, fileViewModel: FileViewModel) {
                val fileUrl = fileViewModel.fileUrl
                // Branch order matters. Anything FileUtil.isOpenableFile accepts is opened
                // directly, even a .png. Only files it rejects reach the extension checks, which
                // are case-insensitive, so "SCAN.JPG" goes to the image viewer. Files matching no
                // branch still fall back to FileUtil.openFile.
                when {
                    FileUtil.isOpenableFile(fileUrl) -> {
                        FileUtil.openFile(this@MultipleContentDetailActivity, fileViewModel.fileUrl)
                    }
                    fileUrl.toLowerCase(Locale.getDefault()).endsWith(".png") ||
                            fileUrl.toLowerCase(Locale.getDefault()).endsWith(".jpg") -> {
                        // The tapped row view is passed along so the image viewer can open with a
                        // shared-element transition from it. The author name and post date come
                        // from the current feed and may be null.
                        PictureViewActivity.startWithTransition(this@MultipleContentDetailActivity,
                                view,
                                fileUrl,
                                (viewModel.feedData.get())?.user?.fullName,
                                Utils.formatDateString((viewModel.feedData.get())?.createdAt))
                    }
                    fileUrl.toLowerCase(Locale.getDefault()).endsWith(".mp4") -> {
                        val intent = VideoPlayerV2Activity.createIntent(this@MultipleContentDetailActivity,
                                (viewModel.feedData.get())?.user?.fullName,
                                Utils.formatDateString((viewModel.feedData.get())?.createdAt).toString(),
                                fileUrl,
                                (viewModel.feedData.get())?.id,
                                (viewModel.feedData.get())?.group?.id,
                                (viewModel.feedData.get())?.group?.groupType)
                        startActivity(intent)
                    }
                    else -> {
                        FileUtil.openFile(this@MultipleContentDetailActivity, fileUrl)
                    }
                }
            }
        })
    }

    private fun setupMediaPager() {
        // Each emission builds a new pager adapter, so a refreshed feed replaces the pages instead
        // of appending to them. Emissions that are null, or that lack multipleContent or a media
        // list, leave the current pager untouched.
        viewModel.feedViewModelLiveData.observe(this, Observer { feed ->
            if (feed != null) {
                val multipleContent = feed.multipleContent
                if (multipleContent != null) {
                    val mediaList: ArrayList<MediaViewModel>? = multipleContent.mediaList
                    if (mediaList != null) {
                        val multipleMediaPagerAdapter = MultipleMediaPagerAdapter(mediaList, true)
                        multipleMediaPagerAdapter.setCallback(this@MultipleContentDetailActivity)

                        val binding = viewDataBinding
                        // Setting the limit to the item count keeps every page alive once created.
                        // For example, 4 media items means no page is destroyed while swiping, at
                        // the cost of holding all of them in memory.
                        binding.contentPager.offscreenPageLimit = mediaList.size
                        binding.contentPager.adapter = multipleMediaPagerAdapter
                        currentPagerAdapter?.let { binding.contentPager.removeOnPageChangeListener(it) }
                        binding.contentPager.addOnPageChangeListener(multipleMediaPagerAdapter)
                        currentPagerAdapter = multipleMediaPagerAdapter
                        binding.pageIndicator.setViewPager(binding.contentPager)
                        // The indicator observes the adapter's data set so that its dot count
                        // follows changes to the media list.
                        multipleMediaPagerAdapter.registerDataSetObserver(binding.pageIndicator.dataSetObserver)

                        // The counter is 1-based: a fresh 3-item list shows 1 of 3. onPageChanged
                        // keeps this by adding 1 to the adapter's 0-based index.
                        viewModel.selectedIndex.set(1)
                        viewModel.itemCount.set(mediaList.size)
                    }
                }
            }
        })
    }

    private fun setupTitle() {
        viewModel.feedViewModelLiveData.observe(this, Observer {
            val multipleContent = it.multipleContent
            // "Attachments" is used only when the media list exists, is empty and at least one
            // file is attached. A null media list gives a null size, which is not equal to 0, so
            // such a post is titled "Multiple Media".
            if (multipleContent != null && multipleContent.mediaList?.size == 0 && (it.multipleContent?.files?.size
                            ?: 0) > 0) {
                setUpToolbar(StringProvider.getInstance().getString("Attachments"), true)
            } else {
                setUpToolbar(StringProvider.getInstance().getString("Multiple Media"), true)
            }
        })
    }

    /**
     * Hands the views of the included comment-input layout, and the comments list, to fields
     * inherited from BaseDetailV2Activity, which are not declared in this class.
     */
    private fun bindCommentViews() {
        val binding: ActivityMultipleContentDetailBinding = viewDataBinding

        post = binding.commentInputBinding.commentInput
        editPost = binding.commentInputBinding.replyInput
        listSuggestion = binding.commentInputBinding.mentionList
        switchPostAsAdmin = binding.commentInputBinding.toggleSwitch
        commentCharacterCounter = binding.commentInputBinding.textFont
        commentCharacterCounterBackground = binding.commentInputBinding.sendIcon
        submitCommentButton = binding.commentInputBinding.sendButton
        commentRecyclerView = binding.commentsRecyclerView
    }

    private fun styleSubmitButton() {
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.commentInputBinding.sendButton)
    }

    private fun showDownloadDialog(pictureUrl: String?, videoUrl: String?) {
        val downloadMediaBSDFragment = DownloadMediaBSDFragment.newInstance(pictureUrl, videoUrl)

        downloadMediaBSDFragment.setCallback(this)
        downloadMediaBSDFragment.show(supportFragmentManager, "DialogFragment")
    }

    /**
     * index comes from the pager adapter and is 0-based. size is stored again in case the list
     * length changed.
     */
    override fun onPageChanged(index: Int, size: Int) {
        viewModel.selectedIndex.set(index + 1)
        viewModel.itemCount.set(size)
    }

    override fun scrollToTop() {
        val binding = viewDataBinding
        binding.commentsRecyclerView.scrollToPosition(0)
        binding.commentsRecyclerView.invalidate()
        // invalidateAll makes the loves/comments bar binding re-evaluate all of its expressions,
        // so counts read from the view model are redrawn.
        binding.lovesCommentsBarBinding.invalidateAll()
    }

    override fun updateLikeCount(totalLikes: Int?) {
        // The base class updates the count first, and only then are both bars re-bound so that
        // they show the new value.
        super.updateLikeCount(totalLikes)
        val binding = viewDataBinding
        binding.footerActionBinding.invalidateAll()
        binding.lovesCommentsBarBinding.invalidateAll()
    }

    override fun initViews() {
        viewModel.navigator = this

        val binding = viewDataBinding
        // The same view model object is bound under both layout variables, because the layout
        // reads detail fields and multiple-content fields through separate names.
        binding.setDetailViewModel(viewModel)
        binding.setMultipleViewModel(viewModel)
        bindCommentViews()
    }

    override fun onVideoDownload(videoUrl: String?) {
        downloadMedia(videoUrl, null)
    }

    /**
     * Returning true consumes the long click so no normal click follows it. Only the picture URL
     * goes to the dialog.
     */
    override fun onImageLongClick(mediaViewModel: MediaViewModel): Boolean {
        showDownloadDialog(mediaViewModel.url, null)
        return true
    }

    override fun onPictureDownload(pictureUrl: String?) {
        downloadMedia(null, pictureUrl)
    }

    override fun onVideoLongClick(mediaViewModel: MediaViewModel): Boolean {
        // The video's secure URL is passed as the dialog's video argument, with no picture URL.
        showDownloadDialog(null, mediaViewModel.resource.secureUrl)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitle()
        styleSubmitButton()
        setupFilesList()
        setupMediaPager()

        hideLoadingAfterDelay()

        // empty is set when the post has no resources, and refreshing only when it has exactly
        // one. If multipleContent or its resources list is null, both flags keep their previous
        // values.
        viewModel.feedDataLiveData.observe(this, Observer {
            val multipleContent = it?.multipleContent
            if (multipleContent != null) {
                val resources = multipleContent.resources
                if (resources != null) {
                    val size = resources.size
                    viewModel.empty.set(size <= 0)
                    viewModel.refreshing.set(size == 1)
                }
            }
        })
    }

    /**
     * The root binding exposes the view model under the layout variable viewModel.
     */
    override fun getBindingVariable() = BR.viewModel

    override fun getLayoutId() = R.layout.activity_multiple_content_detail

    /**
     * A touch shows the loading state again and schedules one more delayed clear, 8 seconds from
     * now.
     */
    override fun onTouched() {
        viewModel.loading.set(true)
        hideLoadingAfterDelay()
    }

    override fun onImageClick(mediaViewModel: MediaViewModel) {
        PictureViewActivity.start(
                this,
                mediaViewModel.url,
                (viewModel.feedData.get())?.user?.fullName,
                Utils.formatDateString((viewModel.feedData.get())?.createdAt))
    }

    /**
     * The video URL is the resource's secure URL, which becomes null when the media has no
     * resource. Uploader and date come from the loaded feed.
     */
    override fun onVideoClick(mediaViewModel: MediaViewModel) {
        startActivity(
                VideoPlayerV2Activity.createIntent(
                        this,
                        (viewModel.feedData.get())?.user?.fullName,
                        Utils.formatDateString((viewModel.feedData.get())?.createdAt.toString()).toString(),
                        mediaViewModel.resource?.secureUrl,
                        (viewModel.feedData.get())?.id,
                        (viewModel.feedData.get())?.group?.id,
                        (viewModel.feedData.get())?.group?.groupType
                )
        )
    }
}
