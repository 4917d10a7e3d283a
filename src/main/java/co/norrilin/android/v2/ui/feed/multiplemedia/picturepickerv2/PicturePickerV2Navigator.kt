/*
 * Callbacks that the view model uses to drive the fragment's camera.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import co.norrilin.android.v2.ui.base.BaseNavigator

interface PicturePickerV2Navigator: BaseNavigator {
    fun takePicture()
    fun logCameraSwitch()
}
