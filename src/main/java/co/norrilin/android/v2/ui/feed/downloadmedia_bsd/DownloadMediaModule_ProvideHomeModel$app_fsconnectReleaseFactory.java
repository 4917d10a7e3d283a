package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadMediaModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<DownloadMediaViewModel> {
    /**
     * Despite ProvideHomeModel in the class name, this returns the module's
     * DownloadMediaViewModel. Dependencies pass through unchanged, and a null result throws.
     */
    public static DownloadMediaViewModel provideDownloadMediaViewModel(DownloadMediaModule downloadMediaModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (DownloadMediaViewModel) Preconditions.checkNotNull(downloadMediaModule.provideDownloadMediaViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
