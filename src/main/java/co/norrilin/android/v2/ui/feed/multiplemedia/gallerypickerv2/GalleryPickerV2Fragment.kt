/*
 * Lets the user pick gallery items in a grid and previews each tapped item: images in a cropper,
 * GIFs in a gif view and other items in a looping video player. When the user moves from one image
 * to another, the crop and crop matrix of the image being left are stored under its path, so its
 * framing comes back when it is shown again. On finish, if any video is selected, each selected
 * video goes through TrimVideoActivity one at a time and the results are collected in
 * onActivityResult. Otherwise the stored crops are written out as JPEG files. The media list then
 * goes out either as an RxBus event, when opened from the composer, or to a newly started
 * PostComposerV2Activity.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.BR
import co.norrilin.culture.fsconnect.R
import co.norrilin.android.databinding.V2FragmentGalleryPickerBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.ui.video.TrimVideoActivity
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.ImagePathData
import co.norrilin.android.v2.data.event.MultipleMediaData
import co.norrilin.android.v2.data.event.SelectMultipleMediaEvent
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.util.BitmapUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData
import co.norrilin.android.v2.widget.GridSpacingItemDecoration

import com.fenchtose.nocropper.CropMatrix
import com.fenchtose.nocropper.CropperView

import kotlinx.android.synthetic.main.v2_fragment_gallery_picker.*

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as navigator for its view model and as callback for the grid adapter; onCreate reads
 * viewModel and adapter to wire both, so those lateinit properties must be set before onCreate
 * runs.
 */
class GalleryPickerV2Fragment :
    BaseFragment<V2FragmentGalleryPickerBinding, GalleryPickerV2ViewModel>(),
    GalleryPickerV2Navigator, GalleryPickerV2Adapter.Callback {
    /**
     * Playback position saved by pauseVideo and restored by resumeVideo; it stays 0 until the
     * first pause.
     */
    private var videoPosition: Int = 0
    /**
     * Crop matrix per image path, captured when the user switches away from an image and
     * re-applied by loadCropImage when that path is loaded again.
     */
    private val cropMatrices = HashMap<String, CropMatrix>()
    /**
     * Queue of video items still to trim; trimNextVideo removes from the front, so videos are
     * trimmed in selection order.
     */
    private val pendingItems = ArrayList<ItemGalleryPickerV2ViewModel>()
    /**
     * Trim results in the order they came back; buildSelectedMedia matches them to selected items
     * by uri.
     */
    private val trimmedVideos = ArrayList<VideoTranscodeData>()
    /**
     * Cropped bitmap per image path; a missing or null entry makes saveAndFinish keep that item's
     * original file.
     */
    private val croppedBitmaps = HashMap<String, Bitmap?>()
    /**
     * Scaled bitmap currently in the cropper; each rotation replaces it with a new rotated bitmap.
     */
    private var currentBitmap: Bitmap? = null
    /**
     * Path of the image now in the cropper; it is null until the first image loads, so the first
     * image selection stores no crop.
     */
    private var currentPath: String? = null
    /**
     * Number of 90-degree turns since the current image was loaded; loadCropImage resets it to 0.
     */
    private var rotationCount: Int = 0
    /**
     * When false, the next onDoneClicked fits the image to center; when true, it crops to center.
     */
    private var isFlipped: Boolean = false

    lateinit var viewModel: GalleryPickerV2ViewModel
    lateinit var adapter: GalleryPickerV2Adapter
    lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var alertDialog: AlertDialog

    /**
     * Keeps adapter selection order. A video uses the trimmed entry with the same uri if there is
     * one, else an untrimmed VideoTranscodeData; every other item becomes ImagePathData. A null
     * path becomes an empty string.
     */
    private fun buildSelectedMedia(): ArrayList<MultipleMediaData> =
        ArrayList(adapter.selectedItems.map { item ->
            if (FileUtil.isVideo(item.path)) {
                trimmedVideos.firstOrNull { it.uri == item.uri }
                    ?: VideoTranscodeData(_path = item.path ?: "", _uri = item.uri)
            } else {
                ImagePathData(_path = item.path ?: "", _uri = item.uri)
            }
        })

    private fun getVideoItems() = adapter.selectedItems.filter { FileUtil.isVideo(it.path) }

    /**
     * Fits the video view inside video_layout, keeping the video's aspect ratio. Example: a
     * 1920x1080 video (ratio 1.78) in a 1080x1920 container (ratio 0.5625) takes the first branch,
     * giving width 1080 and height 1080 / 1.78 ≈ 607.
     */
    private fun resizeVideoView(mediaPlayer: MediaPlayer) {
        val videoRatio = mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight

        val container = video_layout
        val containerWidth = container.width
        val containerHeight = container.height
        val screenRatio = containerWidth.toFloat() / containerHeight

        val layoutParams = video_view.layoutParams

        // A video wider than the container fills its width; otherwise it fills the height and the
        // width is scaled to match.
        if (videoRatio > screenRatio) {
            layoutParams.width = containerWidth
            layoutParams.height = (containerWidth / videoRatio).toInt()
        } else {
            layoutParams.width = (containerHeight * videoRatio).toInt()
            layoutParams.height = containerHeight
        }

        video_view.layoutParams = layoutParams
    }

    /**
     * Stops any current playback, then starts the new uri. Looping and sizing are set in the
     * prepared callback, because MediaPlayer reports video dimensions only once it has prepared.
     */
    private fun playVideo(uri: Uri?) {
        if (video_view.isPlaying)
            video_view.stopPlayback()

        video_view.apply {
            setVideoURI(uri)
            requestFocus()
            start()

            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
                resizeVideoView(mediaPlayer)
            }
        }
    }

    /**
     * Does nothing when no bitmap is loaded; otherwise the 90-degree rotation turns the image
     * clockwise on screen.
     */
    private fun rotateCropImage() {
        val bitmap = currentBitmap ?: return
        currentBitmap = rotateBitmap(bitmap, 90f)
        crop_image.setImageBitmap(currentBitmap)
        rotationCount += 1
    }

    /**
     * onViewCreated sets maxMediaCount from the arguments before calling this, so the adapter's
     * selection cap already reflects the caller's limit.
     */
    private fun setupRecyclerView() {
        rvGallery.layoutManager = gridLayoutManager
        rvGallery.addItemDecoration(GridSpacingItemDecoration(4, ViewUtils.dpToPx(4), true))
        rvGallery.adapter = adapter
        adapter.maxSelection = createViewModel().maxMediaCount

        // Runs on every scroll state change. When the list can no longer scroll down, it asks the
        // view model for more items with loadGallery(false).
        getBinding()?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if ((!recyclerView.canScrollVertically(1)))
                    createViewModel().loadGallery(false)
            }
        })
    }

    override val bindingVariable = BR.viewModel

    override val layoutId = R.layout.v2_fragment_gallery_picker

    override fun createViewModel() = viewModel

    private fun hasVideoItems(): Boolean {
        return getVideoItems().isNotEmpty()
    }

    /**
     * Downscales so the longer side is 1280 px: a 4000x3000 image gives scale 3.125 and becomes
     * 1280x960. A 640x480 image gives scale 0.5 and is enlarged to 1280x960.
     */
    private fun loadCropImage(path: String, uri: Uri?) {
        currentPath = path
        currentBitmap = context?.let { with(BitmapUtil) { it.getBitmapFromUri(uri) } }
        // The state is reset before the null check, so a failed decode leaves currentBitmap null
        // and rotation a no-op.
        rotationCount = 0
        if (currentBitmap == null)
            return

        val maxSize = 1280
        val scale = Math.max(currentBitmap!!.width, currentBitmap!!.height).toFloat() / maxSize
        // Max zoom is twice the view width over 1280. If the view has not been measured yet (width
        // 0), the listener waits for the first pre-draw and removes itself so it runs once.
        if (crop_image.width != 0) {
            crop_image.setMaxZoom(crop_image.width * 2 / maxSize.toFloat())
        } else {
            crop_image.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    crop_image.viewTreeObserver.removeOnPreDrawListener(this)
                    crop_image.setMaxZoom(crop_image.width * 2 / maxSize.toFloat())
                    return true
                }
            })
        }
        // If scaling throws, the unscaled bitmap stays in currentBitmap and is shown.
        try {
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap!!, (currentBitmap!!.width / scale).toInt(), (currentBitmap!!.height / scale).toInt(), true)
        } catch (exception: Exception) {
            // ignore
        }
        if (currentBitmap != null)
            crop_image.setImageBitmap(currentBitmap)

        // The saved matrix for this path is posted 30 ms later instead of being applied right
        // after the new bitmap is set.
        val matrix = cropMatrices[path]
        if (matrix != null) {
            Handler().postDelayed({
                crop_image.setCropMatrix(matrix, true)
            }, 30)
        }
    }

    /**
     * Each non-null list emitted is handed to the view model's addItems; the observer is bound to
     * the view lifecycle, so it stops when the view is destroyed.
     */
    private fun observeItems() {
        createViewModel().itemsLiveData.observe(viewLifecycleOwner,
            Observer { items ->
                items?.let { createViewModel().addItems(it) }
            })
    }

    /**
     * Takes the head of the queue and starts the trimmer with request code 9821, which
     * onActivityResult matches. Each OK result calls this again until the queue is empty. A null
     * isAdmin is passed as false.
     */
    private fun trimNextVideo(isAdmin: Boolean?) {
        if (pendingItems.isEmpty())
            return

        val firstItem = pendingItems.removeAt(0)

        startActivityForResult(
            TrimVideoActivity.createIntent(context, firstItem.uri, firstItem.path, isAdmin ?: false),
            9821
        )
    }

    /**
     * Does nothing with an empty selection. If any video is selected, only the trimming path runs,
     * and images are later passed through buildSelectedMedia without their crops.
     */
    fun saveAndFinish() {
        if (adapter.selectedItems.size > 0) {
            val isAdmin = arguments?.getBoolean("is_admin")

            if (hasVideoItems()) {
                // Clearing first drops the results and queue of any earlier trim round, so entries
                // are not duplicated.
                clearSelectedVideo()
                pendingItems.addAll(getVideoItems())
                trimNextVideo(isAdmin)
            } else {
                showProgress()

                // The image on screen has no stored crop yet, because crops are stored only when
                // switching to another item.
                currentPath?.let { path ->
                    croppedBitmaps[path] = crop_image.getCroppedBitmap().getBitmap()
                }
                val group = arguments?.getParcelable<GroupItem>("groupItem")
                val isFromPostComposer = arguments?.getBoolean("is_from_post_composer")

                // Each selected item is written as a quality-50 JPEG under Pictures/Happy5. The
                // index suffix keeps names within one save distinct even in the same second. A
                // FileNotFoundException or a missing stored crop keeps that item's original path
                // as its entry.
                val imagesPath = ArrayList<MultipleMediaData>().apply {
                    adapter.selectedItems.forEachIndexed { index, galleryItem ->
                        val croppedBitmap = croppedBitmaps[galleryItem.path]
                        if (croppedBitmap == null) {
                            add(ImagePathData(_path = galleryItem.path ?: "", _uri = galleryItem.uri))
                            return@forEachIndexed
                        }
                        var out: BufferedOutputStream? = null
                        try {
                            val path = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES
                            )
                            val dir = File(path, "Happy5");
                            dir.mkdirs();
                            val fileName =
                                "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                                    Date()
                                ) + "${index}.jpg"
                            val outFile = File(dir, fileName);
                            out = BufferedOutputStream(FileOutputStream(outFile))
                            croppedBitmap?.compress(Bitmap.CompressFormat.JPEG, 50, out)
                            add(
                                ImagePathData(
                                    outFile.absolutePath,
                                    Uri.fromFile(outFile)
                                )
                            )
                        } catch (e: FileNotFoundException) {
                            add(ImagePathData(_path = galleryItem.path ?: "", _uri = galleryItem.uri))
                        } finally {
                            out?.close()
                        }
                    }
                }
                hideProgress()

                // From the composer, the list returns by RxBus and the activity finishes.
                // Otherwise a new composer starts with isSelectPhoto true, and this activity is
                // not finished here.
                if (isFromPostComposer == true) {
                    RxBus.getInstance().post(SelectMultipleMediaEvent(imagesPath))
                    getBaseActivity()?.finish()
                } else {
                    getBaseActivity()?.let {
                        startActivity(
                            PostComposerV2Activity.createIntent(
                                it,
                                groupId = group?.id,
                                groupName = group?.name,
                                groupType = group?.type,
                                isAdmin = isAdmin ?: false,
                                isSelectPhoto = true,
                                mediaData = imagesPath
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the position only while playing, so a second pause keeps the first saved position.
     */
    fun pauseVideo() {
        if (video_view.isPlaying) {
            videoPosition = video_view.currentPosition
            video_view.pause()
        }
    }

    /**
     * Always seeks and starts, using position 0 if pauseVideo never saved one.
     */
    fun resumeVideo() {
        video_view.seekTo(videoPosition)
        video_view.start()
    }

    /**
     * Empties both the trim results and the pending queue.
     */
    override fun clearSelectedVideo() {
        trimmedVideos.clear()
        pendingItems.clear()
    }

    /**
     * Flips the view model's isLoading flag and passes the new value to adapter.updateMultiSelect,
     * whose lambda reselects the current directory.
     */
    override fun onNextClicked() {
        createViewModel().isLoading.set(!createViewModel().isLoading.get())
        adapter.updateMultiSelect(createViewModel().isLoading.get()) {
            createViewModel().selectDirectory(createViewModel().directoryName)
        }
    }

    /**
     * The dialog is built here and only shown in onMaxSelectionReached, which needs this to
     * have run with an attached activity.
     */
    fun showMaxItemsDialog() {
        getBaseActivity()?.let {
            alertDialog = ViewUtils.getDialog(
                it,
                stringProvider.getString("Photos/Videos couldn’t upload"),
                stringProvider.getString(String.format("We’re sorry but our Max items for Photos/Videos is %d items", createViewModel().maxMediaCount)),
                true,
                stringProvider.getString("Ok"),
                Runnable {
                    saveAndFinish()
                },
                null,
                null
            )
        }
    }

    /**
     * Shows the dialog built by showMaxItemsDialog unless it is already visible; its OK button
     * runs saveAndFinish.
     */
    override fun onMaxSelectionReached() {
        if (!alertDialog.isShowing)
            alertDialog.show()
    }

    /**
     * This navigator callback rotates the crop image by 90 degrees.
     */
    override fun onBackClicked() {
        rotateCropImage()
    }

    /**
     * Alternates between fitting and cropping to center; the first call fits.
     */
    override fun onDoneClicked() {
        if (isFlipped) crop_image.cropToCenter() else crop_image.fitToCenter()
        isFlipped = !isFlipped
    }

    /**
     * Updates the view model's file flags, then sends the item to a preview by type. For images,
     * the previous image's crop and matrix are stored under its path before the new image loads.
     */
    override fun onItemSelected(data: ItemGalleryPickerV2ViewModel) {
        createViewModel().updateFileFlags(data.path ?: "")
        if (FileUtil.isGif(data.path)) {
            gif_image.setGifResource(data.path ?: "")
        } else if (FileUtil.isImage(data.path)) {
            currentPath?.let { path ->
                croppedBitmaps[path] = crop_image?.getCroppedBitmap()?.getBitmap()
                cropMatrices.put(path, crop_image.getCropMatrix())
            }
            loadCropImage(data.path ?: "", data.uri)
        } else {
            playVideo(data.uri)
        }
    }

    /**
     * Returns a new filtered bitmap rotated by angle. For 90 degrees, the result's width and
     * height are swapped.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Only OK results with the trim request code are handled; any other result is ignored
            // and the remaining queue is left as it is.
            resultCode == Activity.RESULT_OK && requestCode == 9821 -> {
                val fromComposer = arguments?.getBoolean("is_from_post_composer")
                val group = arguments?.getParcelable<GroupItem>("groupItem")
                val isAdmin = arguments?.getBoolean("is_admin")
                val mediaPath = data?.data
                val imagePath = data?.getStringExtra("imagePath")
                // Trim bounds default to 0 when an extra is absent or the intent is null.
                val start = data?.getLongExtra("START TRIM MS", 0) ?: 0L
                val end = data?.getLongExtra("END TRIM MS", 0) ?: 0L

                // The path prefers the imagePath extra and falls back to the result uri's string,
                // which is "null" when the result carries no uri.
                val trimmedVideo = VideoTranscodeData(
                    _path = imagePath ?: mediaPath.toString(),
                    trimStartMs = start,
                    trimEndMs = end,
                    _uri = mediaPath,
                )
                trimmedVideos.add(trimmedVideo)

                // Trims the next queued video, or builds the final list once the queue is empty.
                if (pendingItems.isNotEmpty()) {
                    trimNextVideo(isAdmin)
                } else {
                    val mediaData = SelectMultipleMediaEvent(buildSelectedMedia())

                    if (fromComposer == true) {
                        RxBus.getInstance().post(mediaData)
                        getBaseActivity()?.finish()
                    }
                    else {
                        // Unlike saveAndFinish, this branch starts the composer with isSelectPhoto
                        // false and then also finishes the current activity.
                        startActivity(data?.let {
                            getBaseActivity()?.let { act ->
                                PostComposerV2Activity.createIntent(
                                    act,
                                    groupId = group?.id,
                                    groupName = group?.name,
                                    groupType = group?.type,
                                    isAdmin = isAdmin ?: false,
                                    isSelectPhoto = false,
                                    mediaData = buildSelectedMedia()
                                )
                            }
                        })
                        getBaseActivity()?.finish()
                    }
                }
            }
        }
    }

    /**
     * Wires navigator and adapter callback and builds the dialog; onViewCreated builds it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel().navigator = this
        adapter.setCallback(this)
        StringProvider.getInstance()
        showMaxItemsDialog()
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A max of 0, or none given, keeps the view model's default count; previously selected
        // paths default to an empty list.
        arguments?.run {
            createViewModel().maxMediaCount = if (getInt("maximum_media_item_pick", 0) != 0) getInt(
                "maximum_media_item_pick") else createViewModel().maxMediaCount
            createViewModel().selectedPaths = getStringArrayList("selected_media") ?: arrayListOf()
        }

        // Rebuilt here so the dialog message uses the maxMediaCount just read from the arguments.
        showMaxItemsDialog()
        crop_image.setMakeSquare(false)
        setupRecyclerView()
        observeItems()

        crop_image.setDebug(true)
        crop_image.setGridCallback(object : CropperView.GridCallback {
            override fun onGestureStarted(): Boolean {
                return false
            }

            override fun onGestureCompleted(): Boolean {
                return true
            }
        })
    }

    companion object {
        /**
         * Stores each argument under the key the fragment reads. isFromTextComposer is stored as
         * is_from_post_composer, which chooses between the RxBus-and-finish path and starting a
         * new composer.
         */
        fun newInstance(
            groupItem: GroupItem?,
            isAdmin: Boolean,
            isFromTextComposer: Boolean,
            maxMedia: Int,
            selectedMedia: ArrayList<String>,
        ): GalleryPickerV2Fragment {
            val args =  Bundle().apply {
                putParcelable("groupItem", groupItem)
                putBoolean("is_admin", isAdmin)
                putBoolean("is_from_post_composer", isFromTextComposer)
                putInt("maximum_media_item_pick", maxMedia)
                putStringArrayList("selected_media", selectedMedia)

            }

            return GalleryPickerV2Fragment().apply {
                arguments = args
            }
        }
    }
}
