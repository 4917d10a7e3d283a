/*
 * Adds nothing to BaseViewModel but an empty onBusEvent, so bus events are ignored. The video
 * activity calls setNavigator on it in onCreate.
 */
package co.norrilin.android.v2.ui.feed.videoplayer

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VideoPlayerV2ViewModel internal constructor(dataManager: DataManager,
                                                  schedulerProvider: SchedulerProvider
) : BaseViewModel<Any>(dataManager, schedulerProvider) {

    override fun onBusEvent(obj: Any) {

    }
}
