/*
 * Supplies VideoPickerV2ViewModel to Dagger from DataManager and SchedulerProvider; because the
 * method has no scope annotation, each injection builds a new instance.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class VideoPickerV2Module {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): VideoPickerV2ViewModel {
        return VideoPickerV2ViewModel(dataManager, schedulerProvider)
    }

}
