package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Commands the view model sends to the fragment: start and stop recording, and switch camera
 * facing.
 */
interface VideoPickerV2Navigator : BaseNavigator {
    fun stopVideoRecording()
    fun logSwitchedCamera()
    fun startVideoRecording()
}
