/*
 * Builds fresh instances of the file-detail screen's three list adapters and its view model, one
 * new object per call and no shared state between them. Only the view model takes dependencies,
 * and it passes the data manager and scheduler provider straight to its constructor.
 */
package co.norrilin.android.v2.ui.feed.detail.file

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FileDetailModule {

    fun provideCommentAdapter(): CommentV2Adapter {
        return CommentV2Adapter()
    }

    fun provideHashtagMentionAdapter(): HashtagMentionAdapter {
        return HashtagMentionAdapter()
    }

    fun provideMultipleFilesAdapter(): MultipleFilesAdapter = MultipleFilesAdapter()

    fun provideFileDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): FileDetailViewModel {
        return FileDetailViewModel(dataManager, schedulerProvider)
    }

    fun provideUserMentionAdapter(): UserMentionAdapter {
        return UserMentionAdapter()
    }
}
