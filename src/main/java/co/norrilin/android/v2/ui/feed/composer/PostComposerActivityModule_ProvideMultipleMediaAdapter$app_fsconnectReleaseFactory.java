/*
 * Supplies a MultipleMediaAdapter by calling the stored module's provideMultipleMediaAdapter on
 * every get(). It is built through its public constructor.
 */
package co.norrilin.android.v2.ui.feed.composer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideMultipleMediaAdapter$app_fsconnectReleaseFactory implements Factory<MultipleMediaAdapter> {
  private final PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideMultipleMediaAdapter$app_fsconnectReleaseFactory(PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public MultipleMediaAdapter get() {
    return provideMultipleMediaAdapter(module);
  }

  public static MultipleMediaAdapter provideMultipleMediaAdapter(PostComposerActivityModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMultipleMediaAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
