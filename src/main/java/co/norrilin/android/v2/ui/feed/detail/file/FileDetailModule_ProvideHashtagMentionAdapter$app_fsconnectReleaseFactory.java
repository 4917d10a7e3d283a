/*
 * Supplies a HashtagMentionAdapter, a type from the composer package, for the file detail screen
 * by calling the stored module's provideHashtagMentionAdapter on each get(). Create or the
 * constructor takes just the module.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory implements Factory<HashtagMentionAdapter> {
  private final FileDetailModule module;

  public FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(FileDetailModule module) {
    this.module = module;
  }

  @Override
  public HashtagMentionAdapter get() {
    return provideHashtagMentionAdapter(module);
  }

  public static FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory create(FileDetailModule module) {
    return new FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(module);
  }

  public static HashtagMentionAdapter provideHashtagMentionAdapter(FileDetailModule instance) {
    // A null adapter throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
