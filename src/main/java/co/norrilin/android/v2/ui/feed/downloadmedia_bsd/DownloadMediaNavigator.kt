/*
 * Screen actions the view model triggers when a download button is clicked.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import co.norrilin.android.v2.ui.base.BaseNavigator

interface DownloadMediaNavigator : BaseNavigator{

    fun downloadVideo()
    fun downloadPicture()

}
