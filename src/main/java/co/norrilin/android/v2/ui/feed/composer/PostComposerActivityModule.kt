/*
 * Dagger module for the post composer screen. Each provider builds a new instance and carries no
 * scope annotation, so every injection point gets its own adapter. The view model is built from
 * the DataManager and SchedulerProvider that Dagger supplies from elsewhere in the graph.
 */
package co.norrilin.android.v2.ui.feed.composer

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class PostComposerActivityModule {

    @Provides
    fun providePostComposerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): PostComposerViewModel =
        PostComposerViewModel(dataManager, schedulerProvider)

    @Provides
    fun provideUserMentionAdapter(): UserMentionAdapter {
        return UserMentionAdapter()
    }

    @Provides
    fun provideHashtagMentionAdapter(): HashtagMentionAdapter {
        return HashtagMentionAdapter()
    }

    @Provides
    fun provideMultipleFilesAdapter(): MultipleFilesAdapter {
        return MultipleFilesAdapter()
    }

    @Provides
    fun provideMultipleMediaAdapter(): MultipleMediaAdapter {
        return MultipleMediaAdapter()
    }
}
