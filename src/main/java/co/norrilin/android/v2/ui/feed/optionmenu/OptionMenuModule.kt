/*
 * Gives Dagger a fresh OptionMenuViewModel from the data manager and scheduler provider; with no
 * scope annotation, each injection builds a new one.
 */
package co.norrilin.android.v2.ui.feed.optionmenu

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class OptionMenuModule {
    @Provides
    fun provideOptionMenuViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): OptionMenuViewModel =
        OptionMenuViewModel(dataManager, schedulerProvider)
}
