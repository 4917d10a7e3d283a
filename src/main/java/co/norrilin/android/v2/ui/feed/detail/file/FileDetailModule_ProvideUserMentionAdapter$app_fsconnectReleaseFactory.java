/*
 * Supplies a UserMentionAdapter, a type from the composer package, for the file detail screen by
 * calling the stored module's provideUserMentionAdapter on each get(). Create or the constructor
 * takes only the module.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory implements Factory<UserMentionAdapter> {
  private final FileDetailModule module;

  public FileDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(FileDetailModule module) {
    this.module = module;
  }

  @Override
  public UserMentionAdapter get() {
    return provideUserMentionAdapter(module);
  }

  public static FileDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory create(FileDetailModule module) {
    return new FileDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(module);
  }

  public static UserMentionAdapter provideUserMentionAdapter(FileDetailModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
