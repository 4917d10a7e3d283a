/*
 * Supplies a UserMentionAdapter from ThoughtDetailModule to Dagger through the module's
 * createUserMentionAdapter. get() and the static helper share one path. That path includes a null
 * check.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory implements Factory<UserMentionAdapter> {
  /**
   * The module is the only state. Adapter construction is left entirely to it.
   */
  private final ThoughtDetailModule module;

  public ThoughtDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(ThoughtDetailModule module) {
    this.module = module;
  }

  @Override
  public UserMentionAdapter get() {
    return provideUserMentionAdapter(module);
  }

  public static ThoughtDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory create(ThoughtDetailModule module) {
    return new ThoughtDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * checkNotNull throws NullPointerException with the message if createUserMentionAdapter
     * returns null, so a non-null adapter is always returned.
     */
    public static UserMentionAdapter provideUserMentionAdapter(ThoughtDetailModule thoughtDetailModule) {
        return (UserMentionAdapter) Preconditions.checkNotNull(thoughtDetailModule.createUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
