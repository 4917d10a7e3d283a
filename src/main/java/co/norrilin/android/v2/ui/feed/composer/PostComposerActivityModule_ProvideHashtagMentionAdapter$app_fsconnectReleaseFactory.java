/*
 * Supplies a HashtagMentionAdapter by calling the stored module's provideHashtagMentionAdapter on
 * every get(). It is built through its public constructor with the module.
 */
package co.norrilin.android.v2.ui.feed.composer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory implements Factory<HashtagMentionAdapter> {
  private final PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public HashtagMentionAdapter get() {
    return provideHashtagMentionAdapter(module);
  }

  public static HashtagMentionAdapter provideHashtagMentionAdapter(PostComposerActivityModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
