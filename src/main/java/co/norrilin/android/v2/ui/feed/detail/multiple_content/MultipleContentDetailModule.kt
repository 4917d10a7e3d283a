/*
 * Dagger module for the multiple-content detail screen. It builds the view model from the injected
 * DataManager and SchedulerProvider, and builds each adapter with its no-argument constructor.
 * None of the methods has a scope annotation, so each injection point gets a fresh instance rather
 * than a shared one.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class MultipleContentDetailModule {

    /**
     * Dagger resolves both parameters from other bindings in the graph. This class declares
     * neither of them.
     */
    @Provides
    fun provideViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): MultipleContentDetailViewModel {
        return MultipleContentDetailViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun provideUserMentionAdapter(): UserMentionAdapter {
        return UserMentionAdapter()
    }

    @Provides
    fun provideHashtagMentionAdapter(): HashtagMentionAdapter {
        return HashtagMentionAdapter()
    }

    @Provides
    fun provideCommentAdapter(): CommentV2Adapter {
        return CommentV2Adapter()
    }

    @Provides
    fun provideMultipleFilesAdapter(): MultipleFilesAdapter {
        return MultipleFilesAdapter()
    }
}
