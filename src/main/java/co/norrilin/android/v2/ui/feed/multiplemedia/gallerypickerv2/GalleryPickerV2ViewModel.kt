/*
 * Loads device media for the gallery picker one page at a time, filtered by the chosen directory.
 * selectDirectory and bus events start a refresh through loadGallery, which queries on a
 * background coroutine and posts mapped item view models to itemsLiveData; observers feed them
 * back through addItems. Button handlers and ClearSelectedVideoEvent are forwarded to the
 * navigator, and updateFileFlags marks which kind of file a path is.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.annotation.SuppressLint
import android.os.Build
import android.provider.MediaStore
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.Happy5Application
import co.norrilin.android.event.GalleryDirectoriesEvent
import co.norrilin.android.ui.util.FileOperationUtil
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.ClearSelectedVideoEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryPickerV2ViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<GalleryPickerV2Navigator>(dataManager, schedulerProvider) {
    var directoryName = ""
        private set
    /**
     * Page asked for by the last loadGallery call; a refresh resets it to 1 and each other call
     * adds one.
     */
    private var pageNumber = 1
    val isLoading = ObservableBoolean(false)
    /**
     * Set to false on choosing a directory; nothing in this class sets it back.
     */
    val isRootFolder = ObservableBoolean(true)
    val isImageFile = ObservableField(false)
    val isVideoFile = ObservableField(false)
    val isDocumentFile = ObservableField(false)
    var maxMediaCount = dataManager.featureConfig.maxNumberOfMedia
    var selectedPaths = arrayListOf<String>()
    private val allowedImageExtensions = dataManager.featureConfig.allowedImageExtensions
    private val allowedVideoExtensions = dataManager.featureConfig.allowedVideoExtensions

    val items = ObservableArrayList<ItemGalleryPickerV2ViewModel>()
    val itemsLiveData = MutableLiveData<List<ItemGalleryPickerV2ViewModel>>()
    /**
     * The SupervisorJob keeps one failed query from cancelling the whole scope, so later loads can
     * still launch; a refresh cancels only its children.
     */
    private val galleryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun addItems(items: List<ItemGalleryPickerV2ViewModel>) {
        this.items.addAll(items)
    }

    /**
     * Choosing a directory always reloads from page 1.
     */
    fun selectDirectory(directoryName: String) {
        isRootFolder.set(false)
        this.directoryName = directoryName
        loadGallery()
    }

    /**
     * Each flag comes from its own FileUtil check on the path.
     */
    fun updateFileFlags(path: String) {
        isImageFile.set(FileUtil.isImage(path))
        isVideoFile.set(FileUtil.isVideo(path))
        isDocumentFile.set(FileUtil.isDocument(path))
    }

    /**
     * Refreshing restarts at page 1, empties items and cancels the queries still running; otherwise
     * the next page is fetched. Results go only to itemsLiveData, so observers must call addItems.
     */
    @SuppressLint("InlinedApi")
    fun loadGallery(isRefreshing: Boolean = true) {
        if (isRefreshing) {
            pageNumber = 1
            items.clear()
            galleryScope.coroutineContext.cancelChildren()
        } else {
            pageNumber++
        }
        // Snapshot of the page, so the query uses this call's page even if another call changes
        // the field before the coroutine runs.
        val pageNumber = pageNumber

        // The query runs on the IO dispatcher; its results are handed over on the main thread,
        // unless a refresh cancelled it meanwhile.
        galleryScope.launch {
            // From Android 10 (Q) the relative path column is matched, before it the file path
            // column; with the %name% argument LIKE finds the name anywhere in that path.
            val selection =
                (if (ActivityUtil.isAtLeastApi(Build.VERSION_CODES.Q)) MediaStore.MediaColumns.RELATIVE_PATH else MediaStore.MediaColumns.DATA) + " LIKE ?"
            val mediaTypes = arrayListOf<FileOperationUtil.MediaType>()
            var selectionArgs: Array<String>? = null
            var selectionFinal: String? = null

            // E.g. "WhatsApp Video" asks for videos only, and any unlisted name asks for both
            // images and videos.
            when (directoryName) {
                "Pictures" -> mediaTypes.add(FileOperationUtil.MediaType.IMAGE)
                "Video", "WhatsApp Video" -> mediaTypes.add(FileOperationUtil.MediaType.VIDEO)
                else -> {
                    mediaTypes.add(FileOperationUtil.MediaType.IMAGE)
                    mediaTypes.add(FileOperationUtil.MediaType.VIDEO)
                }
            }

            // filter by directory name except for the "Pictures" and "Video" entries
            if (directoryName != "Pictures" && directoryName != "Video") {
                // Otherwise both stay null, so "Pictures" and "Video" pass no folder condition to
                // the query.
                selectionFinal = selection
                selectionArgs = arrayOf("%$directoryName%")
            }

            val result = FileOperationUtil.queryMediasOnDevice(
                Happy5Application.applicationContext,
                mediaTypes,
                selectionFinal,
                selectionArgs,
                pageNumber,
                allowedImageExtensions,
                allowedVideoExtensions,
                selectedPaths
            )

            // Each result gets a new item view model; displayName is filled with the result's
            // videoLength.
            withContext(Dispatchers.Main) { itemsLiveData.value = result.map {
                val viewModel = ItemGalleryPickerV2ViewModel()
                viewModel.displayName.set(it.videoLength)
                viewModel.thumbnailUri.set(it.uri)
                viewModel.uri = it.uri
                viewModel.path = it.path
                viewModel
            } }
        }
    }

    fun onNextClicked() {
        navigator?.onNextClicked()
    }

    fun onBackClicked() {
        navigator?.onBackClicked()
    }

    fun onDoneClicked() {
        navigator?.onDoneClicked()
    }

    /**
     * A directory event whose directory is null is ignored, and events of other types do nothing.
     */
    override fun onBusEvent(obj: Any) {
        when (obj) {
            is GalleryDirectoriesEvent -> {
                obj.directory?.let { this.selectDirectory(it) }
            }
            else -> {
                when (obj) {
                    is ClearSelectedVideoEvent -> {
                        navigator?.clearSelectedVideo()
                    }
                }
            }
        }
    }
}
