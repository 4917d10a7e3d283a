/*
 * Supplies a UserMentionAdapter by calling the stored module's provideUserMentionAdapter on every
 * get(). It is built through its public constructor.
 */
package co.norrilin.android.v2.ui.feed.composer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory implements Factory<UserMentionAdapter> {
  private final PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public UserMentionAdapter get() {
    return provideUserMentionAdapter(module);
  }

  public static UserMentionAdapter provideUserMentionAdapter(PostComposerActivityModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
