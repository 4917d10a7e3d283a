/*
 * Builds a VideoPlayerV2ViewModel by passing the given DataManager and SchedulerProvider straight
 * into its constructor.
 */
package co.norrilin.android.v2.ui.feed.videoplayer

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VideoPlayerV2Module {
    fun provideVideoPlayerV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): VideoPlayerV2ViewModel {
        return VideoPlayerV2ViewModel(dataManager, schedulerProvider)
    }
}
