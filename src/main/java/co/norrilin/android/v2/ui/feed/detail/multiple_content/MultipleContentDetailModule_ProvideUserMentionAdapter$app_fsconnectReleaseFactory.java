/*
 * Supplies a UserMentionAdapter to Dagger by forwarding to the module's provideUserMentionAdapter.
 * get() and the static helper take the same route. A null result is rejected with an exception
 * instead of being returned.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory implements Factory<UserMentionAdapter> {
  /**
   * The module is stored once and consulted on every get() call. The factory keeps no adapter of
   * its own.
   */
  private final MultipleContentDetailModule module;

  public MultipleContentDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(MultipleContentDetailModule module) {
    this.module = module;
  }

  @Override
  public UserMentionAdapter get() {
    return provideUserMentionAdapter(module);
  }

  public static MultipleContentDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory create(MultipleContentDetailModule module) {
    return new MultipleContentDetailModule_ProvideUserMentionAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * checkNotNull throws NullPointerException with the given message if the module returns null.
     * Otherwise it hands back the same object, cast to UserMentionAdapter.
     */
    public static UserMentionAdapter provideUserMentionAdapter(MultipleContentDetailModule multipleContentDetailModule) {
        return (UserMentionAdapter) Preconditions.checkNotNull(multipleContentDetailModule.provideUserMentionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
