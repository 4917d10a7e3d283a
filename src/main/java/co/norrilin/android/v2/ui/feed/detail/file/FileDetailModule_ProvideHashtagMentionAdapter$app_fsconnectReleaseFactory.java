package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory implements Factory<HashtagMentionAdapter> {
  public static HashtagMentionAdapter provideHashtagMentionAdapter(FileDetailModule instance) {
    // This screen uses the same HashtagMentionAdapter type as the composer. A null from this
    // module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
