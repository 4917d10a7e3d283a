/*
 * Supplies a CommentV2Adapter by calling the stored FileDetailModule's provideCommentAdapter on
 * each get(). The factory holds only the module, supplied through create or the constructor.
 */
package co.norrilin.android.v2.ui.feed.detail.file;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory implements Factory<CommentV2Adapter> {
  private final FileDetailModule module;

  public FileDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory(FileDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentV2Adapter get() {
    return provideCommentAdapter(module);
  }

  public static FileDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory create(FileDetailModule module) {
    return new FileDetailModule_ProvideCommentAdapter$app_fsconnectReleaseFactory(module);
  }

  public static CommentV2Adapter provideCommentAdapter(FileDetailModule instance) {
    // A null adapter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
