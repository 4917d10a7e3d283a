/*
 * Dagger module for the thought detail screen that builds its view model from the injected data
 * manager and scheduler provider, plus the comment, hashtag and user-mention adapters.
 */
package co.norrilin.android.v2.ui.feed.detail.thought

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.util.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ThoughtDetailModule {

    /**
     * No scope annotation is present, so Dagger calls this method for every injection request and
     * each request receives a new view model.
     */
    @Provides
    fun createViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ThoughtDetailViewModel {
        return ThoughtDetailViewModel(dataManager, schedulerProvider)
    }

    @Provides
    fun createCommentAdapter(): CommentV2Adapter {
        return CommentV2Adapter()
    }

    @Provides
    fun createHashtagAdapter(): HashtagMentionAdapter {
        return HashtagMentionAdapter()
    }

    @Provides
    fun createUserMentionAdapter(): UserMentionAdapter {
        return UserMentionAdapter()
    }
}
