/*
 * Supplies a HashtagMentionAdapter to Dagger by forwarding to the module's
 * provideHashtagMentionAdapter. get() uses the module passed to the constructor. The static helper
 * lets the same call be made with any module instance.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory implements Factory<HashtagMentionAdapter> {
  /**
   * The module is held for the life of the factory. Each get() call reaches it again, so any
   * caching is left to the module.
   */
  private final MultipleContentDetailModule module;

  public MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(MultipleContentDetailModule module) {
    this.module = module;
  }

  @Override
  public HashtagMentionAdapter get() {
    return provideHashtagMentionAdapter(module);
  }

  public static MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory create(MultipleContentDetailModule module) {
    return new MultipleContentDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * A null return from the module becomes a NullPointerException with the message shown, so
     * callers of this method can rely on a non-null adapter.
     */
    public static HashtagMentionAdapter provideHashtagMentionAdapter(MultipleContentDetailModule multipleContentDetailModule) {
        return (HashtagMentionAdapter) Preconditions.checkNotNull(multipleContentDetailModule.provideHashtagMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
