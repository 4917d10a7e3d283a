/*
 * A Dagger module that supplies this screen's layout manager built on the activity, a new adapter
 * and a view model built from DataManager and SchedulerProvider. With no scope annotations, Dagger
 * builds a new instance for each request.
 */
package co.norrilin.android.v2.ui.listconversations

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ListConversationsModule {

    @Provides
    fun provideLinearLayoutManager(activity: ListConversationsActivity) = LinearLayoutManager(activity)

    @Provides
    fun provideAdapter() = ListConversationsAdapter()

    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ListConversationsViewModel(dataManager, schedulerProvider)
}
