/*
 * Backs the media picker screen by listing directory names, holding the Next flag and the chosen
 * directory filter, and passing group selection results on to the activity. Both filter changes
 * and group changes post the current filter on RxBus as a GalleryDirectoriesEvent.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.os.Environment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import co.norrilin.android.event.GalleryDirectoriesEvent
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.listener.StringListener
import co.norrilin.android.v2.util.rx.SchedulerProvider

class MultipleMediaPickerV2ViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MultipleMediaPickerNavigator>(dataManager, schedulerProvider) {

    val directories: ObservableArrayList<String> = ObservableArrayList<String>()

    val nextButtonEnabled = ObservableBoolean(true)

    var directoryFilter: String = ""

    val directoryListener: StringListener = object : StringListener {
        override fun onString(directoryFilter: String) {
            this@MultipleMediaPickerV2ViewModel.directoryFilter = directoryFilter.orEmpty()
            publishDirectoryFilter()
            navigator?.shrinkSpinnerWidth()
        }
    }

    /**
     * Order: three fixed names, then subfolders of external storage's Pictures, then three more
     * fixed names. Each call appends without clearing.
     */
    fun loadDirectories() {
        val folders =
            FileUtil.getSubDirectories(Environment.getExternalStorageDirectory().path + "/Pictures")
        directories.add("Pictures")
        directories.add("Video")
        directories.add("Download")
        addDirectoryNames(folders)
        directories.add("Camera")
        directories.add("WhatsApp Images")
        directories.add("WhatsApp Video")
    }

    fun publishDirectoryFilter() {
        RxBus.getInstance().post(GalleryDirectoriesEvent(directoryFilter))
    }

    override fun onBusEvent(obj: Any) {
        when (obj) {
            is SelectGroupBackEvent -> {
                navigator?.leaveScreen()
            }

            is SelectGroupEvent -> {
                navigator?.onGroupSelected(
                    GroupItem(obj.groupId ?: 0, obj.groupName ?: "", obj.groupType ?: "")
                )
                // Re-posted after the activity has rebuilt its pages for the new group.
                publishDirectoryFilter()
            }
        }
    }

    fun addDirectoryNames(directories: ArrayList<String>) {
        for (i in 0 until directories.size) {
            val path = directories[i]
            // Drops everything up to and including the first slash only: "Pictures/Screenshots"
            // gives "Screenshots", "a/b/c" gives "b/c", and a name with no slash (indexOf -1,
            // start 0) is kept whole.
            val nameStart = path.indexOf("/") + 1
            val folderName = path.substring(nameStart)
            this.directories.add(folderName)
        }
    }
}
