/*
 * Supplies Dagger with the list activities fragment's layout manager, adapter and view model.
 */
package co.norrilin.android.v2.ui.listactivities

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ListActivitiesModule {
    /**
     * None of these providers is scoped, so each injection gets a new instance.
     */
    @Provides
    fun provideLinearLayoutManager(fragment: ListActivitiesFragment): LinearLayoutManager {
        // The layout manager uses the fragment's activity as its context.
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideListActivitiesAdapter(): ListActivitiesAdapter {
        return ListActivitiesAdapter()
    }

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ListActivitiesViewModel {
        // The view model is built from the data manager and the scheduler provider.
        return ListActivitiesViewModel(dataManager, schedulerProvider)
    }
}
