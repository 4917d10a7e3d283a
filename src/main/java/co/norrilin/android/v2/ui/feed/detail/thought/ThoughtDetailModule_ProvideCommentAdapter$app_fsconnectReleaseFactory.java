/*
 * Supplies a CommentV2Adapter from ThoughtDetailModule to Dagger. The module method used is
 * createCommentAdapter, not one named like this factory. Any null result triggers a
 * NullPointerException here.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory implements Factory<CommentV2Adapter> {
  /**
   * The factory holds only the module, since building the comment adapter needs no injected
   * dependencies.
   */
  private final ThoughtDetailModule module;

  public ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory(ThoughtDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentV2Adapter get() {
    return provideCommentAdapter(module);
  }

  public static ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory create(ThoughtDetailModule module) {
    return new ThoughtDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * This is the single place where the module is invoked. get() reaches the module only through
     * this method, so the null check applies on every path.
     */
    public static CommentV2Adapter provideCommentAdapter(ThoughtDetailModule thoughtDetailModule) {
        return (CommentV2Adapter) Preconditions.checkNotNull(thoughtDetailModule.createCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
