/*
 * Supplies a CommentV2Adapter to Dagger by calling the module's provideCommentAdapter. The
 * Factory's get() and the static helper use the same path. A null result fails at this point
 * instead of reaching the screen that receives the adapter.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory implements Factory<CommentV2Adapter> {
  /**
   * The module is fixed at construction and used on every get() call. Whether each call builds a
   * new adapter is up to the module method.
   */
  private final MultipleContentDetailModule module;

  public MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory(MultipleContentDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentV2Adapter get() {
    return provideCommentAdapter(module);
  }

  public static MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory create(MultipleContentDetailModule module) {
    return new MultipleContentDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when the
     * module returns null, so this method never returns null.
     */
    public static CommentV2Adapter provideCommentAdapter(MultipleContentDetailModule multipleContentDetailModule) {
        return (CommentV2Adapter) Preconditions.checkNotNull(multipleContentDetailModule.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
