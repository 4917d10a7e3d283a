package co.norrilin.android.v2.ui.listcolleagues

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ListColleaguesModule {

    @Provides
    fun provideLinearLayoutManager(fragment: ListColleaguesFragment): LinearLayoutManager {
        // Built from the fragment's activity. Being unscoped, each injection gets a new
        // manager, since one cannot serve two RecyclerViews.
        return LinearLayoutManager(fragment.activity)
    }

    @Provides
    fun provideAdapter(): ListColleaguesAdapter {
        return ListColleaguesAdapter()
    }

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ListColleaguesViewModel {
        return ListColleaguesViewModel(dataManager, schedulerProvider)
    }

}
