/*
 * Dagger module that builds a new RecognitionInfoViewModel from the injected DataManager and
 * SchedulerProvider whenever one is requested, since the provider is unscoped.
 */
package co.norrilin.android.v2.ui.learning.detail.recognitioninfo

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class RecognitionInfoModule {

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = RecognitionInfoViewModel(dataManager, schedulerProvider)

}
