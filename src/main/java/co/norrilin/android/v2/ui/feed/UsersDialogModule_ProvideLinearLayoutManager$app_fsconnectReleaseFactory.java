/*
 * Supplies a LinearLayoutManager that the module builds from a UsersDialog. get() takes the dialog
 * from the stored provider and passes it, with the module, to the static
 * provideLinearLayoutManager.
 */
package co.norrilin.android.v2.ui.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final UsersDialogModule module;

  private final Provider<UsersDialog> usersDialogProvider;

  public UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(UsersDialogModule module, Provider<UsersDialog> usersDialogProvider) {
    this.module = module;
    this.usersDialogProvider = usersDialogProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The dialog provider is asked on every call, so each layout manager is built from the dialog
    // it returns at that time.
    return provideLinearLayoutManager(module, usersDialogProvider.get());
  }

  public static UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(UsersDialogModule module, Provider<UsersDialog> usersDialogProvider) {
    return new UsersDialogModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, usersDialogProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(UsersDialogModule instance,
      UsersDialog usersDialog) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(usersDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
