/*
 * Supplies a HashtagMentionAdapter from ThoughtDetailModule to Dagger. It forwards to the module's
 * createHashtagAdapter, so the module, not the factory, decides how the adapter is built. A null
 * return is refused.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory implements Factory<HashtagMentionAdapter> {
  /**
   * The module is kept for every later get() call. The factory holds no other state.
   */
  private final ThoughtDetailModule module;

  public ThoughtDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(ThoughtDetailModule module) {
    this.module = module;
  }

  @Override
  public HashtagMentionAdapter get() {
    return provideHashtagMentionAdapter(module);
  }

  public static ThoughtDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory create(ThoughtDetailModule module) {
    return new ThoughtDetailModule_ProvideHashtagMentionAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * The method called on the module is createHashtagAdapter. When it returns null, checkNotNull
     * throws NullPointerException with the message shown, so nothing null is provided.
     */
    public static HashtagMentionAdapter provideHashtagMentionAdapter(ThoughtDetailModule thoughtDetailModule) {
        return (HashtagMentionAdapter) Preconditions.checkNotNull(thoughtDetailModule.createHashtagAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
