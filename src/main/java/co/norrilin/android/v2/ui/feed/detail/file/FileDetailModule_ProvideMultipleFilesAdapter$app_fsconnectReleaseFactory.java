/*
 * Supplies a MultipleFilesAdapter for the file detail screen by calling the stored module's
 * provideMultipleFilesAdapter on each get(). Create or the constructor takes only the module.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory implements Factory<MultipleFilesAdapter> {
  private final FileDetailModule module;

  public FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory(FileDetailModule module) {
    this.module = module;
  }

  @Override
  public MultipleFilesAdapter get() {
    return provideMultipleFilesAdapter(module);
  }

  public static FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory create(FileDetailModule module) {
    return new FileDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory(module);
  }

  public static MultipleFilesAdapter provideMultipleFilesAdapter(FileDetailModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
