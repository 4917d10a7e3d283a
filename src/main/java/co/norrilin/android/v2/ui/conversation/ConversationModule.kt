/*
 * Tells Dagger how to build the conversation screen's adapter, layout manager and view model. None
 * of these provider methods carries a scope, so each injection request gets a new instance. The
 * layout manager is built with the activity itself as its context.
 */
package co.norrilin.android.v2.ui.conversation

import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

/**
 * Support module for dependency injection
 */
@Module
class ConversationModule {

    @Provides
    fun provideConversationAdapter(): ConversationAdapter {
        return ConversationAdapter()
    }

    @Provides
    fun provideLinearLayoutManager(activity: ConversationActivity): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }

    @Provides
    fun provideConversationViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ConversationViewModel {
        return ConversationViewModel(
            dataManager,
            schedulerProvider
        )
    }
}
