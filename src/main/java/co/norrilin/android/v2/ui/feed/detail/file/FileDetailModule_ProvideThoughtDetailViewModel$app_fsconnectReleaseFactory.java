package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory implements Factory<FileDetailViewModel> {
  public static FileDetailViewModel provideThoughtDetailViewModel(FileDetailModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Delegates to provideFileDetailViewModel with the data manager and schedulers. A null view
    // model becomes an immediate NullPointerException, not a later crash.
    return Preconditions.checkNotNull(instance.provideFileDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
