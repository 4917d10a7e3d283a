/*
 * Dagger module supplying HomeFragment's view model, list adapters and layout managers. No
 * provider carries a scope annotation, so each injection point gets a fresh object. That is why
 * HomeFragment's two LinearLayoutManager fields receive separate instances. The layout managers
 * take the fragment's activity as their context.
 */
package co.norrilin.android.v2.ui.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    fun provideHomeViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): HomeViewModel {
        return HomeViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLinearLayoutManager(fragment: HomeFragment): LinearLayoutManager {
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideGridLayoutManager(fragment: HomeFragment): GridLayoutManager {
        return GridLayoutManager(fragment.activity, 3)
    }

    @Provides
    fun provideHomeAdapter(): HomeAdapter {
        return HomeAdapter()
    }

    @Provides
    fun provideHighlightAdapter(): HighlightAdapter {
        return HighlightAdapter()
    }
}
