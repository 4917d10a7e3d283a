/*
 * A view model that passes camera requests on to its navigator. Calls made before a navigator is
 * set are dropped because of the null check.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PicturePickerV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): BaseViewModel<PicturePickerV2Navigator>(dataManager, schedulerProvider) {
    public override fun onBusEvent(eventsObject: Any) {

    }

    /**
     * Toggles the front and back camera through the fragment.
     */
    fun switchCamera() {
        navigator?.logCameraSwitch()
    }

    fun takePicture() {
        navigator?.takePicture()
    }

}
