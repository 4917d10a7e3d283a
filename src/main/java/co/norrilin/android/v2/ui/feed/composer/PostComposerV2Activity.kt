/*
 * Runs the post composer screen, where a user writes a caption with @user and #hashtag mentions,
 * attaches media, files or a link, picks labels and then submits through PostComposerViewModel.
 * onCreate reads the extras that createIntent packs, hands media and captions to the view model,
 * and builds the dialogs and adapters that later methods rely on. The view model calls back
 * through the PostComposerNavigator overrides to show suggestions, labels, media and dialogs.
 * Typing @ or # starts a query in onQueryReceived, and results come back through
 * showUserSuggestions or showHashtagSuggestions. Videos are transcoded through VideoTranscode,
 * whose listener hides the media picker and swaps in the results.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.Manifest
import android.annotation.SuppressLint
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.BR
import co.norrilin.android.ImagePicker
import co.norrilin.android.R
import co.norrilin.android.databinding.ActivityPostComposerV2Binding
import co.norrilin.android.databinding.DialogAddLinkBinding
import co.norrilin.android.databinding.V2ItemLabelBinding
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.model.datamodel.MetaMentionDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.ui.util.FileOperationUtil
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.MentionUtil
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.videotrimmer.utils.VideoMultipleTranscoderListener
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscode
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeResultData
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscoderListener
import co.norrilin.android.viewmodel.FileViewModel

import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.ui.MentionsEditText

import java.util.Locale

@Suppress("DEPRECATION")
class PostComposerV2Activity : BaseActivity<ActivityPostComposerV2Binding, PostComposerViewModel>(),
    PostComposerNavigator,
    ImagePicker.FileCallback, ImagePicker.Callback, QueryTokenReceiver, SuggestionsVisibilityManager, UserMentionAdapter.Callback,
    HashtagMentionAdapter.Callback {

    /**
     * The extras written here are read back in onCreate under the same keys. "label_id" carries a
     * whole list of label ids, "image_path" carries the list of picked media, and "video_intent"
     * carries a single video Uri. Callers that leave out groupId get no "group_id" value, so
     * onCreate's default of 0 applies and the group picker opens on top of the composer.
     */
    companion object {
        fun createIntent(
            context: Context,
            postId: Int? = null,
            groupId: Int?,
            groupName: String?,
            groupType: String?,
            labelIds: ArrayList<Int>? = null,
            labelName: String? = null,
            isSelectPhoto: Boolean = false,
            isAdmin: Boolean = false,
            isEdit: Boolean = false,
            isInsideGroup: Boolean = false,
            caption: String? = "",
            selectedTaggedUsers: ArrayList<UserDataModel>? = arrayListOf(),
            mentionUser: ArrayList<MetaMentionDataModel>? = arrayListOf(),
            mediaData: ArrayList<MultipleMediaData> = arrayListOf(),
            uri: Uri? = null,
            hashtag: String? = ""
        ): Intent {
            return Intent(context, PostComposerV2Activity::class.java).apply {
                putExtra("post_id", postId)
                putExtra("group_id", groupId)
                putExtra("group_name", groupName)
                putExtra("group_type", groupType)
                putExtra("label_id", labelIds)
                putExtra("label_name", labelName)
                putExtra("is_select_photo", isSelectPhoto)
                putExtra("is_admin", isAdmin)
                putExtra("is_edit", isEdit)
                putExtra("is_inside_group", isInsideGroup)
                putExtra("caption", caption)
                putExtra("selected_tagger_user", selectedTaggedUsers)
                putExtra("mentioned_user", mentionUser)
                putExtra("image_path", mediaData)
                putExtra("video_intent", uri)
                putExtra("hashtag", hashtag)
            }
        }
    }

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = co.norrilin.culture.fsconnect.R.layout.activity_post_composer_v2

    override lateinit var viewModel: PostComposerViewModel
    private lateinit var imagePicker: ImagePicker
    /**
     * Set by onQueryReceived and read later by showSuggestions and displaySuggestions, so it
     * decides which adapter and item count the suggestion list uses. It holds the mode of the most
     * recent query, not of the list currently on screen.
     */
    private var isUserMentionMode = false
    /**
     * Chooses what the Yes button of the stop-compression dialog does. When true it resets the
     * video and stays on the screen; when false it leaves the screen through the default back
     * handling. onBackPressed clears it and confirmStopCompression sets it, each just before
     * showing that dialog.
     */
    private var exitConfirmed = false
    /**
     * Stays null until onCreateOptionsMenu runs, so disableDoneButton and enableDoneButton do
     * nothing before the menu exists.
     */
    private var doneTextView: TextView? = null
    private lateinit var permissionDialog: AlertDialog
    private lateinit var permissionCameraDialog: AlertDialog
    private lateinit var addLinkDialog: AlertDialog
    private lateinit var multipleContentDisableDialog: AlertDialog
    private lateinit var cancelCompressDialog: AlertDialog
    lateinit var userMentionAdapter: UserMentionAdapter
    lateinit var hashtagMentionAdapter: HashtagMentionAdapter
    lateinit var multipleFilesAdapter: MultipleFilesAdapter
    lateinit var multipleMediaAdapter: MultipleMediaAdapter

    /**
     * On every layout pass this compares the height of the whole window's root view with the
     * height of this screen's root. When the window is more than 252 pixels taller, hasLabels is
     * set to true, otherwise to false. For example, a root view of 2000 and a binding root of 1700
     * give 300, so hasLabels becomes true.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = viewDataBinding.root.rootView
        val rootViewHeight = rootView.height
        val viewDataBindingRoot = viewDataBinding.root
        val heightDiff = rootViewHeight - viewDataBindingRoot.height
        if (heightDiff > 252) {
            viewModel.hasLabels.set(true)
        } else {
            viewModel.hasLabels.set(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.navigator = this
        // The threshold of Integer.MAX_VALUE means plain words never start a query, so only words
        // that begin with @ or # reach onQueryReceived. A comma, a space or a newline ends the
        // token.
        findViewById<MentionsEditText>(R.id.post).tokenizer = WordTokenizer(
            WordTokenizerConfig.Builder()
                .setThreshold(Integer.MAX_VALUE)
                .setExplicitChars("@#")
                .setWordBreakChars(", \n")
                .build()
        )
        findViewById<MentionsEditText>(R.id.post).setQueryTokenReceiver(this)
        findViewById<MentionsEditText>(R.id.post).setSuggestionsVisibilityManager(this)

        // A missing "post_id" becomes -1 and a missing "group_id" becomes 0. The flag
        // "is_inside_group" is stored as isPublic.
        intent?.extras?.let {
            with(viewModel) {
                editPostId = it.getInt("post_id", -1)
                groupId = it.getInt("group_id", 0)
                groupName = it.getString("group_name", "")
                groupSlug = it.getString("group_type", "")
                it.getIntegerArrayList("label_id")?.let { ids -> labelIds = ids }
                it.getString("label_name")?.let { labelName -> analyticsTags = arrayListOf(labelName) }
                groupSlug = it.getString("group_type", "")
                onVisibilityChanged(it.getBoolean("is_select_photo", false))
                isAdminPost = it.getBoolean("is_admin", false)
                editing.set(it.getBoolean("is_edit", false))
                isPublic = it.getBoolean("is_inside_group", false)

                // A group id of 0 means no group was given, so the group picker opens with mode 1
                // at once, while this screen stays underneath it.
                if (it.getInt("group_id", 0) == 0) {
                    startActivity(SelectGroupV2Activity.createIntent(this@PostComposerV2Activity, 1))
                }
            }
        }
        // Both callbacks are assigned before the media extras below are handed to the view model,
        // so that any callback the view model makes from there can already reach onTakeSingleVideo
        // or onTakeMultipleVideo.
        viewModel.loadAllowedPostTypes()
        viewModel.uriCallback = { onTakeSingleVideo(it) }
        viewModel.videoTranscodeCallback = { onTakeMultipleVideo(it) }

        // Each picked item is rebuilt from its path and uri alone before it is added. The original
        // list, not the rebuilt one, is what goes to notifyVideoTranscoded.
        intent.extras?.getParcelableArrayList<MultipleMediaData>("image_path")?.let {
            viewModel.addMediaItems(ArrayList(it.map { item -> MultipleMediaData(item.path, item.uri) }))
            viewModel.notifyVideoTranscoded(it)
        }
        // A single video Uri is added as a media item whose path is the Uri path, or an empty path
        // when the Uri has none, and is then passed to invokeUriCallback.
        intent.extras?.getParcelable<Uri>("video_intent")?.let {
            viewModel.addMediaItem(MultipleMediaData(it.path.orEmpty(), it))
            viewModel.invokeUriCallback(it)
        }

        // The loading flag starts true only for a new post, and only when
        // PrefShareUtil.getOrgName() does not equal one fixed name.
        viewModel.loading.set(!viewModel.editing.get() && PrefShareUtil.getOrgName() != "cimbniaga")

        // When editing, the caption is rebuilt with its mention spans so that existing mentions
        // stay tappable spans and not plain text. The tagged users are restored from the extras
        // before the spans are read back.
        if (viewModel.editing.get()) {
            val caption = intent.getStringExtra("caption").orEmpty()
            val mentionUser = intent.getParcelableArrayListExtra<MetaMentionDataModel>("mentioned_user") ?: arrayListOf()
            val taggerUser = intent.getParcelableArrayListExtra<UserDataModel>("selected_tagger_user") ?: arrayListOf()
            viewModel.taggedUsers = taggerUser
            viewModel.showTaggedUsers(viewModel.taggedUsers)
            applyMentions(mentionUser, caption)
            // Reads mention spans from the field after applyMentions refills it.
            viewModel.metaMentions = MentionUtil.extractMentions(findViewById<MentionsEditText>(R.id.post))
        }

        // The hashtag is expected to keep its leading character, because substring(1) drops it.
        // For example, "#news" is inserted as a mention with the tag "news" and mention id 0. The
        // span colour falls back to the primary_color string resource when the view model has no
        // colour.
        val hashtag = intent.getStringExtra("hashtag")
        if (!hashtag.isNullOrBlank()) {
            findViewById<EditText>(R.id.post).text.apply {
                append("\n")
            }
            findViewById<MentionsEditText>(R.id.post).setMentionSpanConfig(
                MentionSpanConfig.Builder()
                    .setMentionTextColor(viewModel.color.get() ?: Color.parseColor(getString(co.norrilin.culture.fsconnect.R.string.primary_color)))
                    .build()
            )
            // At the cursor: insertMention needs a typed token there, and the field holds only "\n".
            findViewById<MentionsEditText>(R.id.post).insertMentionWithoutToken(ItemHashtagMentionViewModel().apply {
                this.setMentionId(0)
                this.setTag(hashtag.substring(1))
            })
            findViewById<MentionsEditText>(R.id.post).requestFocus()
            // Moves the cursor to the start of the field after the hashtag is inserted, and then
            // the caption is copied from the field. The caption watcher also keeps it in step
            // after this.
            findViewById<MentionsEditText>(R.id.post).setSelection(0)
            viewModel.caption.set(findViewById<MentionsEditText>(R.id.post).text.toString())
        }

        // Each of the show...Dialog builders here only creates its dialog and stores it in a
        // lateinit field. They must run before showLinkDialog, showMixedContentNotAllowed,
        // showPermissionDialog, showPermissionCameraDialog or showCancelCompressDialog can be
        // reached, because those methods read the fields.
        showGroupInToolbar(viewModel.groupName)
        showMediaPermissionDialog()
        showCameraPermissionDialog()
        showAddLinkDialog()
        showMixedContentDialog()
        showStopCompressionDialog()
        addCaptionWatcher()
        tintEditText(viewDataBinding.mMentionsEditText)
        // Whether categories are visible is true only for an admin post outside any group (groupId
        // -1); see determineCatVisibility.
        viewModel.loadLabels(viewModel.isAdminPost, determineCatVisibility(viewModel.isAdminPost, viewModel.groupId))
        userMentionAdapter.setListener(this)
        hashtagMentionAdapter.setListener(this)
        viewDataBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // The picker's saved state is restored before its callback is set, so a result that
        // arrives after recreation reaches onFilePicked.
        imagePicker = ImagePicker.create(this)
        imagePicker.restoreState(savedInstanceState)
        imagePicker.setCallback(this)

        findViewById<RecyclerView>(R.id.listSuggestion).addItemDecoration(DividerItemDecoration(this,
            DividerItemDecoration.VERTICAL));

        // mSuggestionList holds the attached documents. The mention suggestions live in the
        // separate listSuggestion RecyclerView.
        viewDataBinding.mSuggestionList.adapter = multipleFilesAdapter
        multipleFilesAdapter.setDiscardClickListener(object : MultipleFilesAdapter.ClickDiscardListener {
            override fun onDiscardClick(view: View, fileItem: FileViewModel) {
                // The file is removed from fileList, and fileList is then written back into the
                // observable fileItems.
                viewModel.fileList.remove(fileItem)
                viewModel.fileItems.set(viewModel.fileList)
            }
        })

        viewDataBinding.mResultList.adapter = multipleMediaAdapter
        multipleMediaAdapter.setDiscardListener(object : MultipleMediaAdapter.ClickDiscardListener {
            override fun onDiscard(view: View, mediaItem: MultipleMediaAdapterItem) {
                // Every entry with the same path is removed, not only the tapped one.
                // hasAttachments is cleared only when no media items are left; documents are not
                // counted here.
                viewModel.mediaItems.removeAll { it.data.path == mediaItem.data.path }
                setMediaItems(viewModel.mediaItems)

                if (viewModel.mediaItems.size == 0) {
                    viewModel.hasAttachments.set(false)
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePicker.saveState(outState)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The image picker gets the first look at every result. Only results it does not consume
        // reach the base class.
        if (imagePicker.onActivityResult(requestCode, resultCode, data)) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.culture.fsconnect.R.menu.menu_textview, menu)
        // The menu item's action view is the Done button. Its reference is kept so that
        // disableDoneButton and enableDoneButton can change it later.
        val actionView = menu?.findItem(co.norrilin.culture.fsconnect.R.id.action_textview)?.actionView as TextView
        actionView.apply {
            doneTextView = actionView
            text = stringProvider.getString("Done")
            viewModel.color.get()?.let { setTextColor(it) }
            setOnClickListener { onDoneClicked() }
            // While the media picker / compression area is visible, the button is created disabled
            // and greyed out with the n500 colour.
            if (viewModel.mediaPickerVisible.get()) {
                isEnabled = false
                setTextColor(ContextCompat.getColor(this@PostComposerV2Activity, co.norrilin.culture.fsconnect.R.color.n500))
            }
        }
        return true
    }

    /**
     * hasTheme becomes true when any selected label has both a header URL and a footer URL. A
     * confirmation dialog is shown in two cases: an admin post with a themed label, no caption, no
     * media and not editing; or a non-admin post with a themed label and not editing. In every
     * other case the post is submitted straight away.
     */
    fun onDoneClicked() {
        var hasTheme = false
        for (i in 0 until viewModel.labels.size) {
            if (viewModel.labels[i].headerUrl != null && viewModel.labels[i].footerUrl != null) {
                hasTheme = true
            }
        }

        if (viewModel.isAdminPost && hasTheme && (viewModel.caption.get().isNullOrEmpty() && viewModel.mediaItems.isEmpty() && !viewModel.editing.get())) {
            ViewUtils.getDialog(
                this,
                stringProvider.getString("Post without company theme?"),
                stringProvider.getString("The contents required for Official post is missing (images, videos, or caption), so this will be posted without the company theme"),
                true,
                stringProvider.getString("Post"),
                { submitPost() },
                stringProvider.getString("Cancel"),
                null
            ).show()
        } else if (!viewModel.isAdminPost && hasTheme && !viewModel.editing.get()) {
            ViewUtils.getDialog(
                this,
                stringProvider.getString("Post without company theme?"),
                stringProvider.getString("Official Post requires you to Post as Admin, so this will be posted without company theme"),
                true,
                stringProvider.getString("Post"),
                { submitPost() },
                stringProvider.getString("Cancel"),
                null
            ).show()
        } else {
            submitPost()
        }
    }

    private fun submitPost() {
        // Only a new post with attachments uploads them first. An edit always goes straight to
        // createOrEditPost, whether or not it has attachments.
        if (viewModel.hasAttachments.get() && !viewModel.editing.get()) viewModel.uploadAttachments() else viewModel.createOrEditPost()
    }

    /**
     * Rebuilds the field piece by piece. The plain text before each mention is appended, then the
     * mention is inserted as a black span at the end. It needs the mentions sorted by startIndex
     * without overlaps, and each range must lie inside text, or substring throws. Example: "Hi Ann
     * and Bo" with mentions (3,3) and (11,2) appends "Hi ", inserts "Ann", appends " and ",
     * inserts "Bo", and then appends the empty tail that starts at 13.
     */
    private fun applyMentions(metaMentions: ArrayList<MetaMentionDataModel>, text: String) {
        if (metaMentions.isNotEmpty()) {
            for (i in 0 until metaMentions.size) {
                val metaMentionDataModel = metaMentions[i]
                val mention = ItemUserMentionViewModel().apply {
                    mentionId.set(metaMentionDataModel.userId)
                    displayName.set(text.substring(metaMentionDataModel.startIndex, metaMentionDataModel.startIndex + metaMentionDataModel.length))
                }

                val editable = findViewById<EditText>(R.id.post).text
                // A mention that starts at 0 needs no leading text. For later mentions, the gap
                // starts at the end of the previous mention.
                if (metaMentionDataModel.startIndex != 0) {
                    val startIndex = if (i != 0) metaMentions[i - 1].startIndex + metaMentions[i - 1].length else 0
                    editable.append(text.substring(startIndex, metaMentions[i].startIndex))
                    findViewById<MentionsEditText>(R.id.post).setText(editable)
                    findViewById<EditText>(R.id.post).setSelection(findViewById<MentionsEditText>(R.id.post).text.length)
                }
                findViewById<MentionsEditText>(R.id.post).setMentionSpanConfig(MentionSpanConfig.Builder()
                    .setMentionTextColor(Color.BLACK)
                    .build())
                findViewById<MentionsEditText>(R.id.post).insertMentionWithoutToken(mention)
            }
            // Appends whatever text follows the last mention.
            var startIndex = metaMentions[metaMentions.size - 1].startIndex + metaMentions[metaMentions.size - 1].length
            val editable = findViewById<EditText>(R.id.post).text
            editable.append(text.substring(startIndex))
            findViewById<EditText>(R.id.post).setText(editable)
        } else {
            findViewById<MentionsEditText>(R.id.post).setText(text)
        }
        viewModel.caption.set(findViewById<EditText>(R.id.post).text.toString())
    }

    /**
     * The start and end values are given as 0, and the uri string also serves as the requested
     * path. The media picker is shown and the compression bar is reset to 0 while transcoding
     * runs.
     */
    private fun onTakeSingleVideo(uri: Uri) {
        val requestedFilePath = uri.toString()
        val data = VideoTranscodeData(requestedFilePath, 0, 0, uri)
        VideoTranscode.transcode(this, data, transcoderListener)
        viewModel.showMediaPicker()
        findViewById<ProgressBar>(R.id.progressCompress).progress = 0
    }

    private fun onTakeMultipleVideo(mediaItems: List<VideoTranscodeData>) {
        VideoTranscode.transcodeMultiple(this, mediaItems.toMutableList(), transcoderListener)
        viewModel.showMediaPicker()
        findViewById<ProgressBar>(R.id.progressCompress).progress = 0
    }

    /**
     * One object serves both the single-video and the multi-video transcoders. Success or failure
     * hides the media picker, which onBackPressed and onCreateOptionsMenu read to decide whether
     * compression is still running.
     */
    private val transcoderListener = object: VideoTranscoderListener, VideoMultipleTranscoderListener {
        override fun onTranscoded(transcodeResultData: VideoTranscodeResultData, count: Int) {
            viewModel.hideMediaPicker()
            viewModel.replaceVideoItem(transcodeResultData)
        }

        override fun onAllTranscoded(transcodeResultData: MutableList<VideoTranscodeResultData>, count: Int) {
            viewModel.hideMediaPicker()
            viewModel.replaceVideoItems(transcodeResultData)
        }

        // Progress comes as a fraction. For example, 0.42 becomes 42 on the bar.
        override fun onProgress(progress: Double) {
            val progressCompress = findViewById<ProgressBar>(R.id.progressCompress)
            progressCompress.progress = (progress * 100).toInt()
        }

        override fun onFailed() {
            viewModel.hideMediaPicker()
        }

        override fun onItemProgress(data: VideoTranscodeData, progress: Double) {

        }

        override fun onFileTranscoded(transcodeResultData: VideoTranscodeResultData, count: Int) {

        }
    }

    /**
     * labelIds, analyticsTags and labels are changed together so they stay parallel. removeLabel
     * takes out only the first match in each list.
     */
    private fun addLabel(model: LabelDataModel) {
        viewModel.labelIds.add(model.id)
        viewModel.analyticsTags.add(model.title)
        viewModel.labels.add(model)
    }

    private fun removeLabel(label: LabelDataModel) {
        viewModel.labelIds.remove(label.id)
        viewModel.analyticsTags.remove(label.title)
        viewModel.labels.remove(label)
    }

    /**
     * Asks for storage and camera together under request code 1000. requestPermissionsWithCamera
     * asks for the same set under code 2000.
     */
    private fun requestStoragePermissions() = ActivityCompat.requestPermissions(
        this, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ), 1000
    )

    private fun pickFiles() {
        val readPermission =
                ContextCompat.checkSelfPermission(this@PostComposerV2Activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission =
                ContextCompat.checkSelfPermission(this@PostComposerV2Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals 0 only when both
        // permissions are granted.
        if (readPermission + writePermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showPermissionDialog()
            } else {
                requestStoragePermissions()
            }
        } else {
            // Picker id 0 is used for documents. When fileList has reached maxNumberOfAttachments,
            // a limit dialog is shown instead.
            if (viewModel.fileList.size < viewModel.maxNumberOfAttachments) {
                imagePicker.pickFile(0)
            } else {
                ViewUtils.getDialog(this,
                        stringProvider.getString("Files couldn\u2019t be uploaded"),
                        stringProvider.getString(String.format("We\u2019re sorry but our Max limits for uploaded files is %d items", viewModel.maxNumberOfAttachments)),
                        true,
                        stringProvider.getString("Ok"),
                        null, null, null).show()
            }
        }
    }

    override fun clearMedia() {
        multipleMediaAdapter.clearItems()
    }

    override fun pickMedia() {
        pickMultipleMedia()
    }

    override fun onFilePicked(uri: Uri?, pickerId: Int) {
        uri?.let {
            // The size is compared after conversion to Int and must be strictly below
            // maxAttachmentSize. Progress shows until getDocumentFile delivers the file through
            // its callback, and adding a file sets the link inactive.
            if (FileUtil.getFileSize(this, it).toInt() < viewModel.maxAttachmentSize) {
                showProgress()
                with(FileOperationUtil) { getDocumentFile(it) { fileItem ->
                    viewModel.addAttachment(fileItem, multipleFilesAdapter)
                    hideProgress()
                } }
                viewDataBinding.mSuggestionList.invalidate()
                viewModel.setLinkInactive()
            } else {
                ViewUtils.getDialog(this,
                    stringProvider.getString("Files couldn\u2019t be uploaded"),
                    stringProvider.getString(String.format("We\u2019re sorry but our Max size for each file is %s", FileUtil.formatFileSize(viewModel.maxAttachmentSize.toString()))),
                    true,
                    stringProvider.getString("Ok"),
                    null, null, null).show()
            }
        }
    }

    override fun onImageCropped(uri: Uri?, pickerId: Int) {
        // do nothing
    }

    /**
     * This always returns the single bucket "mention". Results arrive later through
     * showUserSuggestions or showHashtagSuggestions, which then read isUserMentionMode. A token
     * with any other explicit character starts no search.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf("mention")
        if (queryToken.isExplicit) {
            if (queryToken.explicitChar == '@') {
                viewModel.searchGroupMembers(queryToken)
                isUserMentionMode = true
            } else if (queryToken.explicitChar == '#') {
                viewModel.searchHashtags(queryToken)
                isUserMentionMode = false
            }
        }

        return buckets
    }

    /**
     * The adapter is chosen by the last query's mode, not by the item type. Items of the other
     * type are dropped by filterIsInstance.
     */
    fun showSuggestions(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions

        if (isUserMentionMode) {
            val userMentions: MutableList<ItemUserMentionViewModel> =
                suggestions.filterIsInstance<ItemUserMentionViewModel>() as MutableList<ItemUserMentionViewModel>
            userMentionAdapter.setItems(userMentions)
            findViewById<RecyclerView>(R.id.listSuggestion).adapter = userMentionAdapter
        }
        else {
            val hashtagMentions: MutableList<ItemHashtagMentionViewModel> =
                suggestions.filterIsInstance<ItemHashtagMentionViewModel>() as MutableList<ItemHashtagMentionViewModel>
            hashtagMentionAdapter.setItems(hashtagMentions)
            findViewById<RecyclerView>(R.id.listSuggestion).adapter = hashtagMentionAdapter
        }

        displaySuggestions(suggestions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        val listMentions = findViewById<RecyclerView>(R.id.listSuggestion)
        // The list's own layout params are taken, assigned back to the list and changed below; the
        // layout is requested before the height changes.
        val layoutParams =  listMentions.layoutParams.apply {
            findViewById<RecyclerView>(R.id.listSuggestion).layoutParams = this
        }

        findViewById<RecyclerView>(R.id.listSuggestion).requestLayout()

        if (display) {
            viewModel.hasMentions.set(true)

            var maxMentionRows = 3

            val itemCount = if (isUserMentionMode) userMentionAdapter.itemCount else hashtagMentionAdapter.itemCount
            // The list is sized for at most three rows. For example, 2 suggestions give 112dp and
            // 10 suggestions give 168dp.
            if (itemCount < maxMentionRows) {
                maxMentionRows = itemCount
            }

            // Each suggestion row is 56dp high
            layoutParams.height = ViewUtils.dpToPx(maxMentionRows * 56)
        } else {
            viewModel.hasMentions.set(display)
            layoutParams.height = ViewUtils.dpToPx(0)
        }
    }

    /**
     * The value comes from hasMentions, which only displaySuggestions sets.
     */
    override fun isDisplayingSuggestions(): Boolean {
        return viewModel.hasMentions.get()
    }

    override fun onBackPressed() {
        // While compression runs, back press asks first. Answering Yes cancels transcoding and
        // then leaves the screen, because exitConfirmed is false.
        if (viewModel.mediaPickerVisible.get()) {
            exitConfirmed = false
            showCancelCompressDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cancels any transcoding in progress before the screen is torn down.
        VideoTranscode.cancel()
        super.onDestroy()
    }

    override fun openFilePicker() {
        pickFiles()
    }

    override fun clearFileList() {
        multipleFilesAdapter.clearFiles()
    }

    override fun showGroupInToolbar(groupName: String) {
        setUpToolbar(stringProvider.getString("Post"), true, groupName)
    }

    override fun disableDoneButton() {
        doneTextView?.let {
            it.isEnabled = false
            it.setTextColor(ContextCompat.getColor(this, co.norrilin.culture.fsconnect.R.color.n500))
        }
    }

    /**
     * Re-enables the done button.
     */
    override fun enableDoneButton() {
        doneTextView?.let {
            it.isEnabled = true
            it.setTextColor(viewModel.color.get() ?: 0)
        }
    }

    /**
     * Compression is cancelled here the same way, but because exitConfirmed is true, the video is
     * reset and the user stays on the composer.
     */
    override fun confirmStopCompression() {
        exitConfirmed = true
        showCancelCompressDialog()
    }

    /**
     * A groupId of -1 leads to the general feed, and any other id leads to that group's detail
     * screen. MainActivity is placed under the feed in the new back stack.
     */
    override fun returnToFeed() {
        val groupId = viewModel.groupId
        val taskStackBuilder = TaskStackBuilder.create(this)
        val mainIntent = MainActivity.createIntent(this)
        val feedIntent = if (groupId == -1) GeneralFeedV2Activity.createIntent(this, false, null)
            else GroupDetailV2Activity.newIntent(this, groupId, false, null)
        taskStackBuilder.addNextIntent(mainIntent)
        taskStackBuilder.addNextIntent(feedIntent)
        taskStackBuilder.startActivities()
    }

    override fun setMediaItems(items: MutableList<MultipleMediaAdapterItem>) {
        setMultipleMedia(items)
    }

    override fun showLinkDialog() {
        if (!addLinkDialog.isShowing) {
            addLinkDialog.show()
        }
    }

    /**
     * if organization don't have permission to attach mix content (image, video, attchment) at once.
     */
    private fun showMixedContentDialog() {
        multipleContentDisableDialog = ViewUtils.getDialog(
                this,
                stringProvider.getString("Files could not be posted"),
                stringProvider.getString("We're sorry but currently your organization does not allow images, videos, and documents in a single post"),
                true,
                stringProvider.getString("Ok"),
                null,
                null,
                null
        )
    }

    /**
     * Shows the dialog telling that mixed content can't be posted.
     */
    override fun showMixedContentNotAllowed(){
        if (!multipleContentDisableDialog.isShowing) {
            multipleContentDisableDialog.show()
        }
    }

    /**
     * Navigator when post multiple media is max
     */
    override fun showMaxMediaDialog() {
        return ViewUtils.getDialog(this,
            stringProvider.getString("Photos/Videos couldn\u2019t upload"),
            stringProvider.getString(String.format("We\u2019re sorry but our Max items for Photos/Videos is %d items", viewModel.maxNumberOfMedia)),
            true,
            stringProvider.getString("Ok"),
            null, null, null).show()

    }

    /**
     * This dialog is only built here; its Ok button asks for storage and camera through
     * requestStoragePermissions.
     */
    private fun showMediaPermissionDialog() {
        permissionDialog = ViewUtils.getDialog(this, "", stringProvider.getString("Media permissions are needed write and read to storage"),
                false, stringProvider.getString("Ok"), {
            requestStoragePermissions()
        }, stringProvider.getString("Cancel"), null)
    }

    /**
     * Ok also calls requestStoragePermissions (code 1000), not requestPermissionsWithCamera.
     */
    private fun showCameraPermissionDialog() {
        permissionCameraDialog = ViewUtils.getDialog(this, "", stringProvider.getString("Camera permissions are needed to take picture"),
                false, stringProvider.getString("Ok"), {
            requestStoragePermissions()
        }, stringProvider.getString("Cancel"), null)
    }

    private fun showAddLinkDialog() {
        val addLinkBinding: DialogAddLinkBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), co.norrilin.culture.fsconnect.R.layout.dialog_add_link, null, false)
        val itemAddLinkViewModel = ItemAddLinkViewModel()
        addLinkBinding.setLinkItemViewModel(itemAddLinkViewModel)
        addLinkBinding.linkEditText.let { editText ->
            tintEditText(editText)
        }

        // When Ok is pressed, the link typed into the dialog's own view model is passed to
        // loadLinkPreview. A null link becomes an empty string.
        addLinkDialog = ViewUtils.getCustomViewAlertDialog(
            this,
            addLinkBinding.root, "", false, stringProvider.getString("Ok"),
            {
                viewModel.loadLinkPreview(itemAddLinkViewModel.link.get() ?: "")
            },
            stringProvider.getString("Cancel"),
            null
        )
    }

    /**
     * The users already tagged are passed as preselected entries, so the member picker opens with
     * them chosen.
     */
    override fun openTaggedUsers() {
        startActivity(
            SelectGroupMemberForSurveyActivity.createIntent(
                this, viewModel.groupId,
                viewModel.taggedUsers.map { it.toEmployeeSelected() }.toTypedArray()
            )
        )
    }

    override fun openGroupPicker() {
        startActivity(SelectGroupV2Activity.createIntent(this, 1))
    }

    /**
     * Each conversion stamps the current time, and the id is passed as a string.
     */
    private fun UserDataModel.toEmployeeSelected(): EmployeeSelected {
        return EmployeeSelected(
                id.toString(),
                fullName,
                jobTitle,
                profilePicture?.secureUrl,
                System.currentTimeMillis()
        )
    }

    override fun showHashtagSuggestions(queryToken: QueryToken, mentions: ArrayList<ItemHashtagMentionViewModel>) {
        showSuggestions(SuggestionsResult(queryToken, mentions), "mention")
    }

    override fun showUserSuggestions(queryToken: QueryToken, mentions: ArrayList<ItemUserMentionViewModel>) {
        showSuggestions(SuggestionsResult(queryToken, mentions), "mention")
    }

    /**
     * insertMention replaces the @ token being typed with the chosen user as a black span. The
     * caption is copied right away because the span changes the text.
     */
    override fun onUserClick(position: Int) {
        findViewById<MentionsEditText>(R.id.post).setMentionSpanConfig(MentionSpanConfig.Builder()
            .setMentionTextColor(Color.BLACK)
            .build())
        findViewById<MentionsEditText>(R.id.post).insertMention(userMentionAdapter.getItem(position))
        viewModel.caption.set(findViewById<EditText>(R.id.post).text.toString())
        findViewById<MentionsEditText>(R.id.post).requestFocus()
    }

    /**
     * Hashtag spans use the view model colour, or the primary_color resource when there is none.
     */
    override fun onHashtagClick(position: Int) {
        findViewById<MentionsEditText>(R.id.post).setMentionSpanConfig(MentionSpanConfig.Builder()
            .setMentionTextColor(viewModel.color.get() ?: Color.parseColor(getString(co.norrilin.culture.fsconnect.R.string.primary_color)))
            .build())
        findViewById<MentionsEditText>(R.id.post).insertMention(hashtagMentionAdapter.getItem(position))
        viewModel.caption.set(findViewById<EditText>(R.id.post).text.toString())
        findViewById<MentionsEditText>(R.id.post).requestFocus()
    }

    override fun closeWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The `|| false` has no effect; the result is true only for an admin when groupId is -1.
     */
    private fun determineCatVisibility(hasOfficialTabAccess: Boolean, groupId: Int) : Boolean {
        return (hasOfficialTabAccess && groupId == -1) || false
    }

    private fun setMultipleMedia(items: MutableList<MultipleMediaAdapterItem>) {
        multipleMediaAdapter.setItems(items)
    }

    fun tintEditText(view: EditText) {
        ColorUtil.tintCursor(view)
    }

    private fun addCaptionWatcher() {
        viewDataBinding.mMentionsEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.caption.set(editable.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * All label chips are removed and rebuilt from labelList on each call. A chip is coloured and
     * gets the active icon when its id is in labelIds; otherwise it is silver with the inactive
     * icon.
     */
    @SuppressLint("Range")
    override fun showLabels(labelList: ArrayList<LabelDataModel>) {
        // Clear the list first
        findViewById<LinearLayout>(R.id.label_container).removeAllViews()

        for (labelModel in labelList) {
            val itemLabelBinding: V2ItemLabelBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                co.norrilin.culture.fsconnect.R.layout.v2_item_label, findViewById<LinearLayout>(R.id.label_container), false
            )
            val itemSubLabelViewModel =
                ItemLabelV2ViewModel()
            itemSubLabelViewModel.text.set(labelModel.title)
            // The view model's selected flag is true when labelType equals the provider's string
            // for "announcement". This flag is separate from the chip's colour, which follows
            // labelIds.
            itemSubLabelViewModel.selected.set(labelModel.labelType == stringProvider.getString("Announcement".lowercase(Locale.getDefault())))
            itemLabelBinding.setViewModel(itemSubLabelViewModel)

            // Each chip is 28dp high, wraps its text in width and has an 8dp gap on its right.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                ViewUtils.dpToPx(28)
            )
            params.setMargins(0, 0, ViewUtils.dpToPx(8), 0)

            itemLabelBinding.container.layoutParams = params

            if (viewModel.labelIds.contains(labelModel.id)) {
                ColorUtil.setGradientColor(itemLabelBinding.container, Color.parseColor(labelModel.colorCode))
                updateLabelIcon(itemLabelBinding, true)
            } else {
                ColorUtil.setGradientColor(
                    itemLabelBinding.container,
                    ContextCompat.getColor(this, co.norrilin.culture.fsconnect.R.color.silver)
                )
                updateLabelIcon(itemLabelBinding, false)
            }

            // A tap toggles the chip. A selected label turns silver and is removed, and an
            // unselected one takes its colorCode and is added. When labelIds is empty, the tap
            // always adds. colorCode must be a string that Color.parseColor accepts, or the tap
            // throws.
            itemLabelBinding.container.setOnClickListener {
                if (viewModel.labelIds.isNotEmpty()) {
                    if (viewModel.labelIds.contains(labelModel.id)) {
                        ColorUtil.setGradientColor(
                            itemLabelBinding.container,
                            ContextCompat.getColor(this, co.norrilin.culture.fsconnect.R.color.silver)
                        )
                        removeLabel(labelModel)
                        updateLabelIcon(itemLabelBinding, false)
                    } else {
                        ColorUtil.setGradientColor(
                            itemLabelBinding.container,
                            Color.parseColor(labelModel.colorCode)
                        )
                        addLabel(labelModel)
                        updateLabelIcon(itemLabelBinding, true)
                    }
                } else {
                    ColorUtil.setGradientColor(
                        itemLabelBinding.container,
                        Color.parseColor(labelModel.colorCode)
                    )
                    addLabel(labelModel)
                    updateLabelIcon(itemLabelBinding, true)
                }
            }

            findViewById<LinearLayout>(R.id.label_container).addView(itemLabelBinding.root)
        }
    }

    /**
     * Only the icon changes here, between the active and the inactive announcement drawable; the
     * chip's colour is set by the caller.
     */
    private fun updateLabelIcon(
        itemLabelBinding: V2ItemLabelBinding,
        selected: Boolean
    ) {
        val icBell = VectorDrawableCompat.create(
            resources,
            if (selected) co.norrilin.culture.fsconnect.R.drawable.ic_announcement_active else co.norrilin.culture.fsconnect.R.drawable.ic_announcement_inactive,
            theme
        )
        itemLabelBinding.icon.setImageDrawable(icBell)
    }

    /**
     * Should be called whenever the spans may have changed; onCreate's editing path reads them
     * once in the same way.
     */
    override fun updateMetaMentions() {
        // Recomputes metaMentions from the current spans in the field.
        viewModel.metaMentions = MentionUtil.extractMentions(findViewById<MentionsEditText>(R.id.post))
    }

    private fun pickMultipleMedia() {
        val readPermission =
                ContextCompat.checkSelfPermission(this@PostComposerV2Activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission =
                ContextCompat.checkSelfPermission(this@PostComposerV2Activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camPermission =
                ContextCompat.checkSelfPermission(this@PostComposerV2Activity, Manifest.permission.CAMERA)
        // As in pickFiles, the sum of the three results is 0 only when all three permissions are
        // granted. If any one needs a rationale, the camera permission dialog is shown.
        if (readPermission + writePermission + camPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                    )
            ) {
                showPermissionCameraDialog()
            } else {
                requestPermissionsWithCamera()
            }
        } else {
            // The picker receives how many items are still free, together with the paths already
            // picked. For example, a limit of 10 with 3 items picked passes 7 and those 3 paths.
            if (viewModel.mediaItems.size < viewModel.maxNumberOfMedia) {
                startActivity(
                    MultipleMediaPickerV2Activity.createIntent(
                        this,
                        GroupItem(viewModel.groupId, viewModel.groupName, viewModel.groupSlug),
                        viewModel.isAdminPost,
                        true,
                        viewModel.maxNumberOfMedia - viewModel.mediaItems.size,
                        ArrayList(viewModel.mediaItems.map { it.data.path })
                    )
                )
            } else {
                ViewUtils.getDialog(this,
                    stringProvider.getString("Photos/Videos couldn\u2019t upload"),
                    stringProvider.getString(String.format("We\u2019re sorry but our Max items for Photos/Videos is %d items", viewModel.maxNumberOfMedia)),
                    true,
                    stringProvider.getString("Ok"),
                    null, null, null).show()
            }
        }
    }

    private fun requestPermissionsWithCamera() = ActivityCompat.requestPermissions(
        this, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ), 2000
    )

    private fun showPermissionCameraDialog() {
        if (!permissionCameraDialog.isShowing) {
            permissionCameraDialog.show()
        }
    }

    private fun showPermissionDialog() {
        if (!permissionDialog.isShowing) {
            permissionDialog.show()
        }
    }

    private fun showCancelCompressDialog() {
        if (!cancelCompressDialog.isShowing) {
            cancelCompressDialog.show()
        }
    }

    /**
     * Builds the dialog once. The Yes action always cancels transcoding and then either keeps the
     * user on the composer or leaves it, depending on exitConfirmed.
     */
    private fun showStopCompressionDialog() {
        cancelCompressDialog = ViewUtils.getDialog(this,
            stringProvider.getString("Stop Compression"),
            stringProvider.getString("If you stop compression now, you will have to select the videos again. Proceed?"),
            false,
            stringProvider.getString("Yes"),
            {
                VideoTranscode.cancel()

                if (exitConfirmed) {
                    viewModel.resetVideo()
                    viewModel.mediaPickerVisible.set(false)
                    enableDoneButton()
                } else {
                    // Calls the base back handling directly, so it does not go through this
                    // class's onBackPressed and its dialog check again.
                    super.onBackPressed()
                }
            },
            stringProvider.getString("No"),
            null)
    }
}
