package co.norrilin.android.v2.ui.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  /**
   * Built from the dialog as context. The layout manager can be attached to only one RecyclerView
   * at once.
   */
  public static LinearLayoutManager provideLinearLayoutManager(UsersDialogModule instance,
      UsersDialog usersDialog) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(usersDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
