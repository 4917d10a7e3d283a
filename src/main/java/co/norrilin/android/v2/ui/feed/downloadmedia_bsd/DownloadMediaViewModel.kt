/*
 * Exposes two bindable availability flags and forwards each download click to the navigator, which
 * does the actual download.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import android.view.View
import androidx.databinding.ObservableBoolean
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class DownloadMediaViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider):
        BaseViewModel<DownloadMediaNavigator>(dataManager, schedulerProvider) {

    /**
     * Both start false and are set only by the fragment's onCreate; without arguments they stay
     * false.
     */
    val pictureAvailable = ObservableBoolean()
    val videoAvailable = ObservableBoolean()


    /**
     * With no navigator set, the click does nothing.
     */
    fun onPictureDownloadClick(v: View) {
        navigator?.downloadPicture()
    }

    fun onVideoDownloadClick(v: View) {
        navigator?.downloadVideo()
    }


    override fun onBusEvent(event: Any) {

    }




}
