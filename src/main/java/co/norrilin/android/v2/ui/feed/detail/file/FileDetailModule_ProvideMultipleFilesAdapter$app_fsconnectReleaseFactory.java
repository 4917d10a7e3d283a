package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory implements Factory<MultipleFilesAdapter> {
  public static MultipleFilesAdapter provideMultipleFilesAdapter(FileDetailModule instance) {
    // As with the other providers, the module's MultipleFilesAdapter must be non-null or
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
