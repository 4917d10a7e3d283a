/*
 * Holds the record and stop button visibility for data binding and forwards user actions to the
 * fragment through the navigator. Each action does nothing if no navigator is set. stopRecording
 * resets the buttons itself, while startRecording leaves the swap to the fragment's camera
 * listener.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import android.view.View

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VideoPickerV2ViewModel (dataManager: DataManager, schedulerProvider: SchedulerProvider):
    BaseViewModel<VideoPickerV2Navigator>(dataManager, schedulerProvider) {

    /**
     * The two fields start opposite, with record shown and stop hidden, so exactly one button is
     * visible at a time.
     */
    val stopButtonVisibility = ObservableField<Int>(View.GONE)
    val recordButtonVisibility = ObservableField<Int>(View.VISIBLE)

    override fun onBusEvent(busEvent: Any) {

    }

    fun switchCamera() {
        navigator?.logSwitchedCamera()
    }

    fun stopRecording() {
        navigator?.stopVideoRecording()
        recordButtonVisibility.set(View.VISIBLE)
        stopButtonVisibility.set(View.GONE)
    }

    fun startRecording() {
        navigator?.startVideoRecording()
    }
}
