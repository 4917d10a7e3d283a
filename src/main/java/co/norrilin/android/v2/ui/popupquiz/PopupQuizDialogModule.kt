/*
 * Dagger module that creates PopupQuizDialogViewModel from the injected DataManager and
 * SchedulerProvider. Being unscoped, it builds a new instance for each injection.
 */
package co.norrilin.android.v2.ui.popupquiz

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class PopupQuizDialogModule {

  @Provides
  fun providePopupQuizViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
  ): PopupQuizDialogViewModel =
      PopupQuizDialogViewModel(dataManager, schedulerProvider)
}
