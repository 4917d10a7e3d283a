/*
 * Dagger module that builds the onboarding view model from the data manager and scheduler
 * provider, then wraps it in the ViewModelProviderFactory that the fragment injects.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard

import androidx.lifecycle.ViewModelProvider
import co.norrilin.android.v2.ViewModelProviderFactory
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

/**
 * Provides the on boarding page view model and its factory
 */
@Module
class ContentOnBoardModule {

    @Provides
    fun provideViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): ContentOnBoardViewModel = ContentOnBoardViewModel(dataManager, schedulerProvider)

    /**
     * The factory is given the instance produced by provideViewModel, not a class to construct.
     */
    @Provides
    fun provideViewModelFactory(
            contentOnBoardViewModel: ContentOnBoardViewModel
    ): ViewModelProvider.Factory = ViewModelProviderFactory(contentOnBoardViewModel)
}
