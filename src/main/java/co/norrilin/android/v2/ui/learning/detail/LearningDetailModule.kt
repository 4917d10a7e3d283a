/*
 * Dagger provides this screen's view model from DataManager and SchedulerProvider, a vertical
 * LinearLayoutManager tied to the activity, and a MissionAdapter; none is scoped, so each
 * injection gets a new instance.
 */
package co.norrilin.android.v2.ui.learning.detail

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class LearningDetailModule {
    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LearningDetailViewModel {
        return LearningDetailViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideLayoutManager(activity: LearningDetailActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    @Provides
    fun provideMissionAdapter(): MissionAdapter {
        return MissionAdapter()
    }
}
