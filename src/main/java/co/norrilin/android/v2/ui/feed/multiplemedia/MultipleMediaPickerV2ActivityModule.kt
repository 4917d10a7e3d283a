/*
 * Supplies Dagger with the picker view model, constructed from the injected data manager and
 * scheduler provider.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class MultipleMediaPickerV2ActivityModule {
    @Provides
    fun provideViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): MultipleMediaPickerV2ViewModel =
        MultipleMediaPickerV2ViewModel(dataManager, schedulerProvider)
}
