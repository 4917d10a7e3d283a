/*
 * Supplies a ListUserAdapter by calling the stored module's provideUserAdapter on each get(). No
 * other inputs are needed.
 */
package co.norrilin.android.v2.ui.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsersDialogModule_ProvideListUsersAdapter$app_fsconnectReleaseFactory implements Factory<ListUserAdapter> {
  private final UsersDialogModule module;

  public UsersDialogModule_ProvideListUsersAdapter$app_fsconnectReleaseFactory(UsersDialogModule module) {
    this.module = module;
  }

  @Override
  public ListUserAdapter get() {
    return provideListUsersAdapter(module);
  }

  public static UsersDialogModule_ProvideListUsersAdapter$app_fsconnectReleaseFactory create(UsersDialogModule module) {
    return new UsersDialogModule_ProvideListUsersAdapter$app_fsconnectReleaseFactory(module);
  }

  public static ListUserAdapter provideListUsersAdapter(UsersDialogModule instance) {
    // A null adapter throws a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideUserAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
