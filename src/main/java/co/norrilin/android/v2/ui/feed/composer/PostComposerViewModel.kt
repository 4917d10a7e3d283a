/*
 * Backs the post composer screen. It holds the caption, link preview, tagged users, labels, group
 * choice and picked media and files as observable state for data binding, and asks a navigator to
 * carry out UI actions. When a post has attachments, publishing starts in uploadAttachments. That
 * method turns each media item into a bitmap or a video thumbnail, picks an upload path from the
 * counts of files, images and videos, gets signed URLs from dataManager, pushes the bytes and then
 * calls createOrEditPost. createOrEditPost rebuilds the same counts to choose the post type and
 * reads the URLs the upload step stored (uploadedUrl, thumbnailUrl, multipleMediaUrls, and
 * secureUrlItems paired with fileTypeList), so it depends on the upload finishing first and on
 * mediaItems not changing in between. Bus events supply the group, tagged users and new media.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned

import androidx.core.net.toUri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.datamodel.item.AttachmentItem
import co.norrilin.android.event.TakePictureEvent
import co.norrilin.android.event.TakeVideoEvent
import co.norrilin.android.model.datamodel.AwsSignDataModel
import co.norrilin.android.model.datamodel.AwsSignMultipleContentDataModel
import co.norrilin.android.model.datamodel.HashtagDataModel
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.AttachmentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.LinkRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MediaRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MultipleContentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MultipleMediaRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ThoughtRequestModel
import co.norrilin.android.model.datamodel.requestmodel.VideoRequestModel
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.data.event.SelectMultipleMediaEvent
import co.norrilin.android.v2.data.event.SelectUserEvent
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.data.item.SecureUrlItem
import co.norrilin.android.v2.data.model.request.AwsSignMultipleRequest
import co.norrilin.android.v2.data.model.request.AwsSignRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.SpannedUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeResultData
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.culture.fsconnect.R

import com.facebook.FacebookSdk
import com.linkedin.android.spyglass.tokenization.QueryToken

import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Response

class PostComposerViewModel constructor(dataManager: DataManager,
                                        schedulerProvider: SchedulerProvider)
    : BaseViewModel<PostComposerNavigator>(dataManager, schedulerProvider) {

    /**
     * Post text; every request that createOrEditPost builds reads it, whether thought, link,
     * media, attachment or edit.
     */
    val caption = ObservableField("")
    /**
     * When true, createOrEditPost sends an edit request and loadAllowedPostTypes turns attachments
     * off; on success the screen closes with a result instead of returning to the feed.
     */
    val editing = ObservableBoolean(false)
    val maxNumberOfAttachments = dataManager.featureConfig.maxNumberOfAttachments
    val maxAttachmentSize = dataManager.featureConfig.maxAttachmentSize
    /**
     * Caps how many items a SelectMultipleMediaEvent may add; the event handler compares
     * mediaItems.size against it before each add.
     */
    val maxNumberOfMedia = dataManager.featureConfig.maxNumberOfMedia
    /**
     * addAttachment, addMediaItem and addMediaItems set this true, and a loaded link preview sets
     * it false; createOrEditPost only picks an attachment-based post type while it is true and no
     * link is active.
     */
    val hasAttachments = ObservableBoolean(false)
    /**
     * Filled only by the mixed-content upload, one entry per signed item and in the same order as
     * fileTypeList, so createOrEditPost can look up each item's URLs by index.
     */
    var secureUrlItems = arrayListOf<SecureUrlItem>()

    val hasTaggedUsers = ObservableBoolean(false)
    val taggedUsersText = ObservableField<Spanned>()
    /**
     * SelectUserEvent replaces this list as a whole; only the ids are sent with the post.
     */
    var taggedUsers: ArrayList<UserDataModel> = arrayListOf()

    val hasLink = ObservableBoolean(false)
    val linkLoading = ObservableBoolean(false)
    val linkTitle = ObservableField<String>()
    val linkDomain = ObservableField<String>()
    val linkImageUrl = ObservableField<String>()
    val linkUrl = ObservableField<String>()
    /**
     * Starts true; loadAllowedPostTypes overwrites it only when the feature config lists the link
     * type.
     */
    val linkAllowed = ObservableField(true)
    /**
     * Picked photos and videos in display order. uploadAttachments and createOrEditPost each walk
     * this list, and uploaded URLs are matched back to bitmaps by position, so it must not change
     * between upload and post creation.
     */
    var mediaItems: MutableList<MultipleMediaAdapterItem> = arrayListOf()
    val mediaPickerVisible = ObservableBoolean(false)
    val loading = ObservableBoolean()
    /**
     * Non-media attachments; the same list object is handed to fileItems and to the files adapter.
     */
    val fileList: MutableList<FileViewModel> = arrayListOf()
    val fileItems = ObservableField<List<FileViewModel>>()
    val fileAllowed = ObservableField(false)
    /**
     * Secure URLs from the multi-image signing, kept in response order so that entry i pairs with
     * bitmaps[i] in createOrEditPost.
     */
    var multipleMediaUrls = arrayListOf<String>()

    /**
     * Refreshed through navigator.updateMetaMentions() at the start of createOrEditPost, before
     * any request model reads it.
     */
    var metaMentions = arrayListOf<MetaMentionRequestModel>()
    val hasMentions = ObservableBoolean(false)
    val hasLabels = ObservableBoolean(false)
    var labelIds = arrayListOf<Int>()
    var analyticsTags = arrayListOf<String>()
    var labels = arrayListOf<LabelDataModel>()

    var groupName = ""
    var groupSlug = ""
    /**
     * Zero means no group is chosen: createOrEditPost opens the group picker instead of posting,
     * and loadLabels sends no group for 0 or -1.
     */
    var groupId = 0
    var isAdminPost = false
    var isPublic = false
    /**
     * Called by invokeUriCallback and after a TakeVideoEvent with the new video's URI.
     */
    var uriCallback: ((Uri) -> Unit)? = null
    /**
     * Receives only the VideoTranscodeData entries of a picked media list, and only when there is
     * at least one.
     */
    var videoTranscodeCallback: ((List<VideoTranscodeData>) -> Unit)? = null
    /**
     * Assigned only by the mixed-content branch of uploadAttachments; the mixed-content branch of
     * createOrEditPost reads it, so that upload must have run first or the access throws.
     */
    lateinit var fileTypeList: ArrayList<String>

    /**
     * Result of a single-item upload (one file, one image or one video) that createOrEditPost puts
     * into the request; for a video, thumbnailUrl holds the thumbnail and this holds the video
     * URL.
     */
    private var uploadedUrl: String? = null
    private var thumbnailUrl: String? = null

    /**
     * Id of the post being edited; createOrEditPost sends -1 when it is null.
     */
    var editPostId: Int? = null

    fun requestPhotoPick() {
        navigator?.showLinkDialog()
    }

    fun openGallery() {
        navigator?.pickMedia()
    }

    fun openVideoPicker() {
        navigator?.openFilePicker()
    }

    fun dismissProgress() {
        navigator?.openTaggedUsers()
    }

    /**
     * Reverses showMediaPicker: hides the picker and re-enables the done button.
     */
    fun hideMediaPicker() {
        mediaPickerVisible.set(false)
        navigator?.enableDoneButton()
    }

    /**
     * Error path of loadLinkPreview; clearing both flags hides the preview area and its spinner.
     */
    fun showInvalidUrl() {
        navigator?.showMessage(R.string.invalid_url)
        hasLink.set(false)
        linkLoading.set(false)
    }

    /**
     * Normalises the link, shows a loading preview, and on success fills the preview fields and
     * drops all attachments, because a post carries either a link or attachments.
     */
    fun loadLinkPreview(link: String) {
        val url = if (!link.startsWith("http://") && !link.startsWith("https://")) "http://$link" else link
        resetLinkState()
        hasLink.set(true)
        linkLoading.set(true)

        disposables.add(dataManager.getUrlInfo(url)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(Consumer {
                            hasLink.set(true)
                            linkLoading.set(false)
                            // Each field comes from the response data and may be set to null when
                            // data or that field is absent.
                            linkTitle.set(it.data?.title)
                            linkDomain.set(it.data?.domain)
                            linkImageUrl.set(it.data?.imageUrl)
                            linkUrl.set(it.data?.uri)
                            // The flag has to be cleared here, because clearAttachments empties
                            // the lists but leaves hasAttachments unchanged.
                            hasAttachments.set(false)
                            clearAttachments()
                        },
                           Consumer { showInvalidUrl() }))
    }

    fun setLinkInactive() {
        hasLink.set(false)
    }

    /**
     * Reads each entry of allowed_post_types; types not listed leave their flags at the initial
     * values (fileAllowed false, linkAllowed true). Because the values depend on editing, call
     * this after editing is set.
     */
    fun loadAllowedPostTypes() {
        dataManager.featureConfig.allowed_post_types.forEach {
            when (it) {
                "attachment" -> {
                    fileAllowed.set(!editing.get())
                }
                "link" -> {
                    // When links are listed as allowed, linkAllowed ends up equal to editing.
                    linkAllowed.set(editing.get())
                }
            }
        }
    }

    /**
     * Opening the picker drops any link preview and disables the done button until hideMediaPicker
     * runs.
     */
    fun showMediaPicker() {
        resetLinkState()
        mediaPickerVisible.set(true)
        navigator?.disableDoneButton()
    }

    /**
     * Only clears hasLink; the title, domain, image and URL fields keep their old values until the
     * next successful preview overwrites them.
     */
    fun resetLinkState() {
        setLinkInactive()
    }
    /**
     * Empties both lists and tells the navigator to clear its media and file views; hasAttachments
     * is left for the caller to set.
     */
    fun clearAttachments() {
        fileList.clear()
        mediaItems.clear()
        navigator?.clearMedia()
        navigator?.clearFileList()
    }

    fun resetVideo() {
        // Drops videos that are still loading and marks the rest as loaded
        mediaItems.removeAll { FileUtil.isVideo(it.data.path) && it.isVideoLoading }
        // Each remaining item is rebuilt from its path and URI with the flag false, so every item
        // left shows as loaded.
        for (index in mediaItems.indices) {
            val item = mediaItems[index]
            mediaItems[index] = MultipleMediaAdapterItem(MultipleMediaData(item.data.path, item.data.uri), false)
        }
        navigator?.setMediaItems(mediaItems)
    }

    /**
     * Wraps the picked file in a FileViewModel, publishes the list to fileItems and the adapter,
     * and marks the post as having attachments.
     */
    fun addAttachment(file: AttachmentItem, adapter: MultipleFilesAdapter) {
        fileList.add(FileViewModel().apply {
            filePath = file.fileName
            mimeType = file.size
            fileUrl = file.path
            // When no file exists at the path, the value is treated as a URI and its last segment
            // is sanitised: "Report (v2).pdf" becomes "Report__v2_.pdf", it is put back into the
            // path and the whole path is lowercased. With no last segment, fileUrl becomes null.
            if (!File(fileUrl).exists()) {
                val fileUri = fileUrl.toUri()
                val lastPathSegment = fileUri.lastPathSegment
                val newName = lastPathSegment?.replace(Regex("[^A-Za-z0-9.]"), "_")
                fileUrl = if (lastPathSegment != null && newName != null)
                    fileUri.path?.replace(lastPathSegment, newName)?.lowercase(Locale.getDefault())
                else null
            }
        })
        fileItems.set(fileList)
        adapter.setFiles(fileList)
        hasAttachments.set(true)
    }

    /**
     * Null keywords are sent as an empty query; on error an empty list is shown, so stale
     * suggestions are cleared rather than left up.
     */
    fun searchHashtags(queryToken: QueryToken) {
        disposables.add(dataManager.getHastagSuggestion(queryToken.keywords ?: "", null)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer {
                    navigator?.showHashtagSuggestions(queryToken, toHashtagMentionViewModels(it.data
                            ?: arrayListOf()))
                },
                        Consumer { navigator?.showHashtagSuggestions(queryToken, arrayListOf()) }))
    }

    fun invokeUriCallback(uri: Uri) {
        uriCallback?.invoke(uri)
    }

    /**
     * Only items that are VideoTranscodeData reach the callback, and the callback is skipped
     * entirely when there are none.
     */
    fun notifyVideoTranscoded(data: List<MultipleMediaData>) {
        val videoTranscoded = data.filterIsInstance<VideoTranscodeData>()
        if (videoTranscoded.isNotEmpty()) {
            videoTranscodeCallback?.invoke(videoTranscoded)
        }
    }

    /**
     * The first pass sorts each media item into images (decoded to bitmaps) or videos (URI plus a
     * full-screen thumbnail). Any decode failure shows the exception message and leaves the method
     * without uploading anything. The counts then choose one upload path, and every successful
     * path ends in createOrEditPost.
     */
    fun uploadAttachments() {
        navigator?.showProgress()
        val bitmaps = arrayListOf<Bitmap>()
        val videoBitmaps = arrayListOf<Bitmap>()
        val videoUrls = arrayListOf<Uri>()
        mediaItems.map { it.data }.forEach {
            if (FileUtil.isVideo(it.path)) {
                // The item's URI is preferred and the file path is the fallback; this URI is
                // stored before the thumbnail is made.
                val path = it.uri ?: it.path.toUri()
                videoUrls.add(path)
                videoBitmaps.add(try {
                    // A null thumbnail skips the item via return@forEach, so its URI stays in
                    // videoUrls with no matching entry in videoBitmaps.
                    ThumbnailUtils.createVideoThumbnail(it.path, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND) ?: return@forEach
                } catch (ex: Exception) {
                    navigator?.showSnackbar(ex.message)
                    return
                })
            } else {
                // On Android Q and later the image is decoded with ImageDecoder from the item's
                // URI, or from its file path when there is no URI. Older versions use MediaStore
                // through the navigator's content resolver.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    bitmaps.add(try {
                        val source = ImageDecoder.createSource(FacebookSdk.getApplicationContext().contentResolver,
                                it.uri ?: Uri.fromFile(File(it.path)))
                        ImageDecoder.decodeBitmap(source)
                    } catch (ex: Exception) {
                        navigator?.showSnackbar(ex.message)
                        return
                    })
                } else {
                    bitmaps.add(try {
                        MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), it.uri)
                    } catch (ex: Exception) {
                        navigator?.showSnackbar(ex.message)
                        return
                    })
                }
            }
        }

        when {
            fileList.size == 1 && bitmaps.size == 0
                    && videoBitmaps.size == 0 -> {
                disposables.add(uploadAttachmentAws(
                        fileList[0].filePath ?: "", "attachment", fileList[0].fileUrl)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(Consumer {
                            // Upload URL kept for createOrEditPost, which builds an attachment
                            // post from it.
                            uploadedUrl = it
                            createOrEditPost()
                        },
                                Consumer {
                                    navigator?.showSnackbar(getErrorMessage(it))
                                    navigator?.hideProgress()
                                }))
            }
            bitmaps.size == 1 && fileList.size == 0
                    && videoBitmaps.size == 0 -> {
                // The single image goes up as a jpg under "media-resources"; the URL it returns
                // becomes the media post's secure URL.
                disposables.add(uploadImageAws("jpg", "media-resources", bitmaps.first())
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(Consumer {
                            uploadedUrl = it
                            createOrEditPost()
                        },
                                Consumer {
                                    navigator?.showSnackbar(getErrorMessage(it))
                                    navigator?.hideProgress()
                                }))
            }
            videoBitmaps.size == 1 && fileList.size == 0
                    && bitmaps.size == 0 -> {
                disposables.add(uploadVideoAws("mp4", "video", videoUrls.first(), videoBitmaps.first())
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .observeOn(schedulerProvider.mainThreadScheduler())
                            .subscribe(Consumer {
                                // Both URLs are needed: the media model shows the thumbnail and
                                // its video attributes point to the video.
                                uploadedUrl = it?.video?.secureUrl
                                thumbnailUrl = it?.thumbnail?.secureUrl
                                createOrEditPost()
                            },
                                    Consumer {
                                        navigator?.showSnackbar(getErrorMessage(it))
                                        navigator?.hideProgress()
                                    }))
            }

            videoBitmaps.size == 0 && fileList.size == 0
                    && bitmaps.size > 1 -> {
                // One sign request and one JPEG body at quality 50 per bitmap, added in the same
                // order, so sign response i is uploaded with body i.
                val signRequests = arrayListOf<AwsSignRequest>()
                val requestBodies = arrayListOf<RequestBody>()
                bitmaps.forEach {
                    signRequests.add(AwsSignRequest("media-resources", "jpg"))
                    val baos = ByteArrayOutputStream()
                    it.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                    requestBodies.add(RequestBody.create(MediaType.parse("image/jpg"),
                            baos.toByteArray()))
                }

                val request = AwsSignMultipleRequest(signRequests)

                disposables.add(dataManager.awsSignMultipleMedia(request)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(Consumer {
                            val data = it.data
                            if (data != null) {
                                // Cleared first so that a retry does not append to URLs from an
                                // earlier attempt; the order must match bitmaps for
                                // createOrEditPost. Null data ends the progress without posting.
                                multipleMediaUrls.clear()
                                data.forEach {
                                    multipleMediaUrls.add(it.secureUrl)
                                }
                                uploadAwsItems(data, requestBodies)
                            } else {
                                navigator?.hideProgress()
                            }
                        },
                                Consumer {
                                    navigator?.showSnackbar(getErrorMessage(it))
                                    navigator?.hideProgress()
                                }))
            }
            !dataManager.featureConfig.allowed_post_types.contains("multiple_content") -> {
                navigator?.showMixedContentNotAllowed()
                navigator?.hideProgress()
            }
            else -> {

                // Files are signed first and then media in mediaItems order, and fileTypeList
                // records each entry's kind so createOrEditPost can map returned URLs back by
                // index.
                val awsFileRequestList = arrayListOf<AwsSignRequest>()
                val fileRequestBodyList = arrayListOf<RequestBody>()

                fileTypeList = arrayListOf()

                fileList.forEach {
                    awsFileRequestList.add(AwsSignRequest("attachment", fileName = it.filePath))
                    // Attachment bodies are streamed from the file at fileUrl with a wildcard
                    // media type.
                    fileRequestBodyList.add(RequestBody.create(MediaType.parse("*/*"),
                            File(it.fileUrl)))
                    fileTypeList.add("attachment")
                }

                mediaItems.map { it.data }.forEach {
                    if (FileUtil.isVideo(it.path)) {
                        awsFileRequestList.add(AwsSignRequest("video", "mp4"))
                        fileRequestBodyList.add(RequestBody.create(MediaType.parse("video/mp4"),
                                File(it.path)))
                        fileTypeList.add("video")
                    } else {
                        // In this branch images are always read through MediaStore, whatever the
                        // SDK version, and compressed to JPEG at quality 50 like the multi-image
                        // path.
                        val bitmap = MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), it.uri)
                        awsFileRequestList.add(AwsSignRequest("media-resources", "jpg"))
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                        fileRequestBodyList.add(RequestBody.create(MediaType.parse("image/jpg"),
                                baos.toByteArray()))
                        fileTypeList.add("media-resources")
                    }
                }

                val awsSignRequest = AwsSignMultipleRequest(awsFileRequestList)

                disposables.add(dataManager.awsSignMultipleContent(awsSignRequest)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainThreadScheduler())
                        .subscribe(Consumer {
                            val data = it.data
                            if (data != null) {
                                // A retry signs again, so the last try's URLs go.
                                secureUrlItems.clear()
                                data.forEach {
                                    // An entry with an empty secureUrl is taken as a video and
                                    // stores its video and thumbnail URLs instead.
                                    if (it.secureUrl.isNotEmpty()) {
                                        secureUrlItems.add(SecureUrlItem(it.secureUrl))
                                    } else {
                                        secureUrlItems.add(SecureUrlItem(it.video?.secureUrl, it.thumbnail?.secureUrl))
                                    }
                                }
                                uploadMultipleContentItems(data, fileRequestBodyList)
                            } else {
                                navigator?.hideProgress()
                            }
                        },
                                Consumer {
                                    navigator?.showSnackbar(getErrorMessage(it))
                                    navigator?.hideProgress()
                                }))
            }
        }
    }

    /**
     * Builds the create or edit request and sends it. The media classification here must give the
     * same counts as in uploadAttachments, because the branch chosen below reads the URLs that the
     * matching upload branch stored.
     */
    fun createOrEditPost() {
        if (groupId == 0) {
            navigator?.openGroupPicker()
            return
        }

        navigator?.showProgress()
        // Mentions are refreshed before any request model copies metaMentions.
        navigator?.updateMetaMentions()
        val bitmaps = arrayListOf<Bitmap>()
        val videoBitmaps = arrayListOf<Bitmap>()

        mediaItems.map { it.data }.forEach {
            if (FileUtil.isVideo(it.path)) {
                // Videos whose thumbnail fails are skipped here too, keeping videoBitmaps in line
                // with the upload step.
                videoBitmaps.add(ThumbnailUtils.createVideoThumbnail(it.path, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
                        ?: return@forEach)
            } else {
                bitmaps.add(MediaStore.Images.Media.getBitmap(navigator?.getContentResolver(), it.uri))
            }
        }

        // An edit sends only labels, tagged users, caption and mentions; group, post type and
        // content are not sent.
        val postItemRequestModel = if (editing.get()) {
            PostItemRequestModel().setLabelIds(labelIds)
                    .setTaggedUsers(getTaggedUserIds(taggedUsers))
                    .setEditAttributes(ThoughtRequestModel()
                            .setMetaMentions(metaMentions)
                            .setCaption(caption.get()))
        } else {
            PostItemRequestModel().setAdminPost(isAdminPost)
                    .setGroupId(groupId)
                    .setLabelIds(labelIds)
                    .setTaggedUsers(getTaggedUserIds(taggedUsers))
                    .apply {
                        when {
                            editing.get() -> {}
                            // An active link takes priority over attachments; with neither, the
                            // post becomes a thought.
                            hasLink.get() -> {
                                this.setLinkAttributes(LinkRequestModel()
                                        .setCaption(caption.get())
                                        .setUrlLink(linkUrl.get())
                                        .setUrlDesc(linkTitle.get())
                                        .setUrlDomain(linkDomain.get())
                                        .setImageHeight(0)
                                        .setImageWidth(0)
                                        .setImageUrl(linkImageUrl.get())
                                        .setMetaMentions(metaMentions)).setPostType("link")
                            }
                            hasAttachments.get() -> {
                                when {
                                    fileList.size == 1 && bitmaps.size == 0
                                            && videoBitmaps.size == 0 -> {
                                        // A missing uploadedUrl gives an empty file URL list
                                        // rather than a null entry.
                                        setAttachmentAttributes(AttachmentRequestModel()
                                                .setCaption(caption.get())
                                                .setFileUrl(arrayListOf<String>().apply {
                                                    uploadedUrl?.let { add(it) }
                                                })
                                                .setMetaMentions(metaMentions))
                                                .setPostType("attachment")
                                    }
                                    bitmaps.size == 1 && fileList.size == 0
                                            && videoBitmaps.size == 0 -> {
                                        // Width and height come from the decoded bitmap, so
                                        // mediaItems must still hold the image that was uploaded.
                                        setMediaAttributes(MediaRequestModel()
                                                .setSecureUrl(uploadedUrl)
                                                .setWidth(bitmaps.first().width)
                                                .setHeight(bitmaps.first().height)
                                                .setCaption(caption.get())
                                                .setMetaMentions(metaMentions))
                                                .setPostType("media")
                                    }
                                    videoBitmaps.size == 1 && fileList.size == 0
                                            && bitmaps.size == 0 -> {
                                        val videoRequestModel = VideoRequestModel()
                                                .setFileExtension("mp4")
                                                .setHeight(videoBitmaps.first().height)
                                                .setWidth(videoBitmaps.first().width)
                                                .setSecureUrl(uploadedUrl)
                                        // The media-level URL is the thumbnail, with the jpg
                                        // extension; the nested video model carries the mp4 URL,
                                        // and both use the thumbnail's dimensions.
                                        setMediaAttributes(MediaRequestModel()
                                                .setSecureUrl(thumbnailUrl)
                                                .setWidth(videoBitmaps.first().width)
                                                .setHeight(videoBitmaps.first().height)
                                                .setVideoAttributes(videoRequestModel)
                                                .setFileExtension("jpg")
                                                .setCaption(caption.get())
                                                .setMetaMentions(metaMentions)).setPostType("media")
                                    }
                                    videoBitmaps.size == 0 && fileList.size == 0
                                            && bitmaps.size > 1 -> {
                                        val media = arrayListOf<MediaRequestModel>()
                                        // URL i is paired with bitmaps[i]; uploadAwsItems only
                                        // proceeds when mediaItems and the signed data have the
                                        // same size.
                                        multipleMediaUrls.forEachIndexed { index, item ->
                                            media.add(MediaRequestModel()
                                                    .setWidth(bitmaps[index].width)
                                                    .setHeight(bitmaps[index].height)
                                                    .setSecureUrl(item))
                                        }
                                        setMultipleMediaAttributes(MultipleMediaRequestModel()
                                                .setCaption(caption.get())
                                                .setResource(media)
                                                .setMetaMentions(metaMentions)).setPostType("multiple_media")
                                    }
                                    else -> {
                                        val multipleContent = MultipleContentRequestModel()

                                        if (fileList.size > 0) {
                                            val attachmentList = arrayListOf<String>()
                                            // Only indexes tagged "attachment" contribute file
                                            // URLs, taken from the secureUrlItems entry at the
                                            // same index.
                                            for (index in fileTypeList.indices) {
                                                if (fileTypeList[index] == "attachment") {
                                                    secureUrlItems[index].secureUrl?.let { attachmentList.add(it) }
                                                }
                                            }
                                            multipleContent.setFileUrl(attachmentList)
                                        }

                                        if (bitmaps.size > 0 || videoBitmaps.size > 0) {
                                            // Separate counters walk bitmaps and videoBitmaps in
                                            // order of appearance. With fileTypeList [attachment,
                                            // media-resources, video, media-resources],
                                            // secureUrlItems[1] pairs with bitmaps[0], [2] with
                                            // videoBitmaps[0] and [3] with bitmaps[1].
                                            var bitmapItem = 0
                                            var videoItem = 0
                                            val resourceList = arrayListOf<MediaRequestModel>()

                                            for (index in fileTypeList.indices) {
                                                if (fileTypeList[index] == "media-resources") {
                                                    val data = secureUrlItems[index]
                                                    resourceList.add(MediaRequestModel()
                                                            .setWidth(bitmaps[bitmapItem].width)
                                                            .setHeight(bitmaps[bitmapItem].height)
                                                            .setSecureUrl(data.secureUrl))
                                                    bitmapItem++
                                                } else if (fileTypeList[index] == "video") {
                                                    val data = secureUrlItems[index]
                                                    val videoRequestModel = VideoRequestModel()
                                                            .setFileExtension("mp4")
                                                            .setHeight(videoBitmaps[videoItem].height)
                                                            .setWidth(videoBitmaps[videoItem].width)
                                                            .setSecureUrl(data.secureUrl ?: "")
                                                    resourceList.add(MediaRequestModel()
                                                            .setWidth(videoBitmaps[videoItem].width)
                                                            .setHeight(videoBitmaps[videoItem].height)
                                                            .setSecureUrl(data.thumbnailSecureUrl ?: "")
                                                            .setVideoAttributes(videoRequestModel))
                                                    videoItem++
                                                }
                                            }

                                            multipleContent.setResource(resourceList)
                                        }

                                        multipleContent.setCaption(caption.get())
                                                .setMetaMentions(metaMentions)

                                        setMultipleContentAttributes(multipleContent)
                                                .setPostType("multiple_content")
                                    }
                                }
                            } else -> {
                                setThoughtAttributes(ThoughtRequestModel()
                                        .setCaption(caption.get())
                                        .setMetaMentions(metaMentions)).setPostType("thought")
                            }
                        }
                    }
        }

        val observable: Observable<Any>

        if (editing.get()) {
            // A null editPostId is sent as -1.
            observable = dataManager.editPost(editPostId ?: -1,
                    PostRequestModel().setPost(postItemRequestModel))
        } else {
            observable = dataManager.createPost(PostRequestModel().setPost(postItemRequestModel))
        }

        disposables.add(observable.subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer {
                    // Analytics are sent only after the server accepts the post.
                    trackPostAnalytics()
                    navigator?.hideProgress()
                    // On success, an edit closes the screen with a result, while a new post
                    // returns to the feed instead.
                    if (editing.get()) {
                        navigator?.closeWithResult()
                    } else {
                        navigator?.returnToFeed()
                    }
                },
                        Consumer {
                            navigator?.hideProgress()
                            navigator?.showSnackbar(getErrorMessage(it))
                        }))
    }

    private fun trackPostAnalytics() {
        // "photo" when exactly one image path, otherwise "video" when exactly one video, otherwise
        // "none". One image plus one video gives "photo"; two images with no video give "none".
        val mediaType = when {
            mediaItems.map { it.data.path }.filter { FileUtil.isImage(it) }.size == 1 -> "photo"
            mediaItems.map { it.data.path }.filter { FileUtil.isVideo(it) }.size == 1 -> "video"
            else -> "none"
        }

        AnalyticProvider.trackCreatePost(isAdminPost, mediaType, hasLink.get(), false,
                groupName, groupSlug, isPublic, analyticsTags,
                taggedUsers.size > 0, metaMentions.size > 0)
    }

    /**
     * Keeps the order of the tagged users.
     */
    private fun getTaggedUserIds(users: ArrayList<UserDataModel>): ArrayList<Int> {
        val ids = arrayListOf<Int>()
        for (user in users) {
            ids.add(user.id)
        }
        return ids
    }

    private fun toHashtagMentionViewModels(hashtags: List<HashtagDataModel>): ArrayList<ItemHashtagMentionViewModel> {
        val items = arrayListOf<ItemHashtagMentionViewModel>()
        for (hashtag in hashtags) {
            val item = ItemHashtagMentionViewModel()
            item.mentionId.set(hashtag.id)
            item.tag.set(hashtag.title)
            items.add(item)
        }
        return items
    }

    /**
     * Fills username with the profile picture's secure URL and displayName with the full name.
     */
    private fun toUserMentionViewModels(users: List<UserDataModel>): ArrayList<ItemUserMentionViewModel> {
        val items = arrayListOf<ItemUserMentionViewModel>()
        for (user in users) {
            val item = ItemUserMentionViewModel()
            item.mentionId.set(user.id)
            item.username.set(user.profilePicture?.secureUrl)
            item.displayName.set(user.fullName)
            items.add(item)
        }
        return items
    }

    /**
     * When the sizes match, all items upload in parallel on the io scheduler through flatMap.
     * Completion fires only after every upload finishes, and only then is createOrEditPost called;
     * the first error shows a message and stops the post. A size mismatch just ends the progress.
     */
    private fun uploadMultipleContentItems(data: List<AwsSignMultipleContentDataModel>,
                                           requestBodies: List<RequestBody>) {
        if (requestBodies.size == data.size && requestBodies.size == data.size) {
            // Upload each item by its index, creating the post once all uploads are done
            val indexes = arrayListOf<Int>()
            data.forEachIndexed { index, _ -> indexes.add(index) }
            disposables.add(Observable.fromIterable(indexes).flatMap {
                uploadMultipleContentItem(data[it], requestBodies[it])
                        .subscribeOn(schedulerProvider.ioScheduler())
            }
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(Consumer<Response<Void>> { },
                    Consumer {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                    },
                    Action { createOrEditPost() }))
        } else {
            navigator?.hideProgress()
        }
    }

    /**
     * Same parallel upload as the mixed-content version, but it also requires the signed count to
     * equal mediaItems.size, which keeps multipleMediaUrls aligned with the bitmaps that
     * createOrEditPost rebuilds.
     */
    private fun uploadAwsItems(data: List<AwsSignDataModel>, requestBodies: List<RequestBody>) {
        if (mediaItems.size == data.size && requestBodies.size == data.size) {
            // Upload each item by its index, creating the post once all uploads are done
            val indexes = arrayListOf<Int>()
            data.forEachIndexed { index, _ -> indexes.add(index) }
            disposables.add(Observable.fromIterable(indexes).flatMap {
                dataManager.uploadAws(data[it].presignedUrl, requestBodies[it])
                        .subscribeOn(schedulerProvider.ioScheduler())
            }
                    .observeOn(schedulerProvider.mainThreadScheduler())
                    .subscribe(Consumer<Response<Void>> { },
                    Consumer {
                        navigator?.showSnackbar(getErrorMessage(it))
                        navigator?.hideProgress()
                    },
                    Action { createOrEditPost() }))
        } else {
            navigator?.hideProgress()
        }
    }

    /**
     * Items with video data upload to the video's presigned URL; others use the item's own.
     */
    private fun uploadMultipleContentItem(item: AwsSignMultipleContentDataModel,
                                          requestBody: RequestBody): Observable<Response<Void>> {
        return item.video?.let { dataManager.uploadAws(it.presignedUrl, requestBody) }
                ?: dataManager.uploadAws(item.presignedUrl, requestBody)
    }

    /**
     * The item whose path matches the original is replaced by the transcoded file; every other
     * item is rebuilt as well, so all items end with the flag false.
     */
    fun replaceVideoItem(result: VideoTranscodeResultData) {
        for (index in mediaItems.indices) {
            val item = mediaItems[index]
            if (item.data.path == result.originalPath) {
                mediaItems[index] = MultipleMediaAdapterItem(MultipleMediaData(result.resultPath, Uri.fromFile(File(result.resultPath))), false)
            } else {
                mediaItems[index] = MultipleMediaAdapterItem(MultipleMediaData(item.data.path, item.data.uri), false)
            }
        }
        navigator?.setMediaItems(mediaItems)
    }

    /**
     * Each result runs a full pass over the list. An item replaced earlier keeps its new path
     * because later passes compare against that new path; for results A and B, pass one swaps A
     * and pass two swaps B and copies the new A unchanged.
     */
    fun replaceVideoItems(resultData: List<VideoTranscodeResultData>) {
        resultData.forEach { result ->
            for (index in mediaItems.indices) {
                val item = mediaItems[index]
                if (item.data.path == result.originalPath) {
                    mediaItems[index] = MultipleMediaAdapterItem(MultipleMediaData(result.resultPath, Uri.fromFile(File(result.resultPath))), false)
                } else {
                    mediaItems[index] = MultipleMediaAdapterItem(MultipleMediaData(item.data.path, item.data.uri), false)
                }
            }
        }
        navigator?.setMediaItems(mediaItems)
    }

    /**
     * Searches members of the current group; on error an empty suggestion list is shown.
     */
    fun searchGroupMembers(queryToken: QueryToken) {
        val disposable = dataManager.searchGroupMembers(groupId, queryToken.keywords ?: "",
                null)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer {
                    navigator?.showUserSuggestions(queryToken, toUserMentionViewModels(it.data))
                },
                        Consumer { navigator?.showUserSuggestions(queryToken, arrayListOf()) })
        disposables.add(disposable)
    }

    /**
     * New items are added with the flag true; resetVideo and the replace methods are what set it
     * false.
     */
    fun addMediaItem(item: MultipleMediaData) {
        hasAttachments.set(true)
        mediaItems.add(MultipleMediaAdapterItem(item, true))
        navigator?.setMediaItems(mediaItems)
    }

    /**
     * An empty list changes nothing, including hasAttachments.
     */
    fun addMediaItems(items: ArrayList<MultipleMediaData>) {
        if (items.isNotEmpty()) {
            hasAttachments.set(true)
            mediaItems.addAll(items.map { MultipleMediaAdapterItem(it, true) })
            navigator?.setMediaItems(mediaItems)
        }
    }

    /**
     * An empty selection only hides the tagged-users row; the previous text stays in
     * taggedUsersText.
     */
    fun showTaggedUsers(selectedTaggedUsers: ArrayList<UserDataModel>) {
        if (selectedTaggedUsers.isNotEmpty()) {
            taggedUsersText.set(SpannedUtil.buildTaggedUsersText(selectedTaggedUsers, 3))
            hasTaggedUsers.set(true)
        } else {
            hasTaggedUsers.set(false)
        }
    }

    fun showNoContent() {
        navigator?.confirmStopCompression()
    }

    fun onVisibilityChanged(visible: Boolean) {}

    /**
     * Shows progress while labels load; group 0 or -1 is sent as no group, so labels are not
     * filtered by group.
     */
    fun loadLabels(isAdmin: Boolean, isPromoted: Boolean) {
        navigator?.showProgress()
        disposables.add(dataManager.getLabel(isAdmin, isPromoted, if (groupId == -1 || groupId == 0) null else groupId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(Consumer {
                    navigator?.hideProgress()
                    navigator?.showLabels(it.data ?: arrayListOf())
                },
                        Consumer {
                            navigator?.showSnackbar(getErrorMessage(it))
                            navigator?.hideProgress()
                        }))
    }

    override fun onBusEvent(event: Any) {
        when (event) {

            is SelectGroupBackEvent -> {
                navigator?.leaveScreen()
            }

            is SelectGroupEvent -> {
                // A missing group id becomes 0, which createOrEditPost treats as no group chosen.
                groupId = event.groupId ?: 0
                groupName = event.groupName ?: ""
                groupSlug = event.groupType ?: ""

                // A post counts as promoted only when it is an admin post and the chosen group id
                // is -1.
                val isPromoted = isAdminPost && groupId == -1

                loadLabels(isAdminPost, isPromoted)

                navigator?.showGroupInToolbar(groupName)
            }

            is SelectUserEvent -> {
                taggedUsers = event.users
                showTaggedUsers(taggedUsers)
            }

            is TakePictureEvent -> {
                // The photo is added only when a file path can be resolved for its URI.
                FileUtil.getPath(Happy5Application.applicationContext, event.uri)?.let {
                    addMediaItem(MultipleMediaData(it, event.uri))
                }
                setLinkInactive()
            }

            is TakeVideoEvent -> {
                // The URI's own path is used directly, and the URI also reaches uriCallback.
                event.uri.path?.let { addMediaItem(MultipleMediaData(it, event.uri)) }
                uriCallback?.invoke(event.uri)
                setLinkInactive()
            }

            is SelectMultipleMediaEvent -> {
                var showLabels = false
                // Items are added one by one until mediaItems reaches maxNumberOfMedia. With a cap
                // of 10, 8 present and 4 picked, 2 are added and the max-media dialog is shown.
                event.mediaList.forEach {
                    if (mediaItems.size < maxNumberOfMedia) {
                        addMediaItem(it)
                    } else {
                        showLabels = true
                    }
                }
                // The whole picked list is passed on, including items the cap left out.
                notifyVideoTranscoded(event.mediaList)
                if (showLabels) {
                    navigator?.showMaxMediaDialog()
                }
                setLinkInactive()
            }
        }
    }
}
