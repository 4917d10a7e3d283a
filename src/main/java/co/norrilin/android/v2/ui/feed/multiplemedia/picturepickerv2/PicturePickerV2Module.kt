/*
 * A Dagger module that builds the picker view model from the data manager and the scheduler
 * provider, so the fragment can inject it.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PicturePickerV2Module {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PicturePickerV2ViewModel {
        return PicturePickerV2ViewModel(
            dataManager,
            schedulerProvider
        )
    }
}
