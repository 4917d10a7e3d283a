/*
 * Screen actions the gallery view model forwards to its host: next, back, done, and clearing the
 * selected video.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import co.norrilin.android.v2.ui.base.BaseNavigator

interface GalleryPickerV2Navigator : BaseNavigator {
    fun onNextClicked()
    fun onBackClicked()
    fun onDoneClicked()
    fun clearSelectedVideo()
}
