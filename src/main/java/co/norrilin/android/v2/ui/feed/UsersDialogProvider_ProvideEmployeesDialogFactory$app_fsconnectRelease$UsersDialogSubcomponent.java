/*
 * Declares an AndroidInjector for UsersDialog, and a nested Factory that creates that injector
 * from a UsersDialog instance.
 */
package co.norrilin.android.v2.ui.feed;

import dagger.android.AndroidInjector;

public interface UsersDialogProvider_ProvideEmployeesDialogFactory$app_fsconnectRelease$UsersDialogSubcomponent extends AndroidInjector<UsersDialog> {
  public interface Factory extends AndroidInjector.Factory<UsersDialog> {
  }
}
