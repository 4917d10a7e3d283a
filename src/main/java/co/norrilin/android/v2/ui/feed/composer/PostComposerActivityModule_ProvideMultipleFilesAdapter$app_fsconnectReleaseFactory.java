/*
 * Supplies a MultipleFilesAdapter, a type from the feed detail package, by calling the stored
 * module's provideMultipleFilesAdapter on every get().
 */
package co.norrilin.android.v2.ui.feed.composer;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostComposerActivityModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory implements Factory<MultipleFilesAdapter> {
  private final PostComposerActivityModule module;

  public PostComposerActivityModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory(PostComposerActivityModule module) {
    this.module = module;
  }

  @Override
  public MultipleFilesAdapter get() {
    return provideMultipleFilesAdapter(module);
  }

  public static MultipleFilesAdapter provideMultipleFilesAdapter(PostComposerActivityModule instance) {
    // A null adapter throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
