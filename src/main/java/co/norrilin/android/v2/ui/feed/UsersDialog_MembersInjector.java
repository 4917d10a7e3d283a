/*
 * Static setters that store a layout manager, a ListUserAdapter and a UsersDialogViewModel into
 * the package-visible fields of a UsersDialog. Each assigns its value as given, with no null
 * check.
 */
package co.norrilin.android.v2.ui.feed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class UsersDialog_MembersInjector {
  public static void setLayoutManager(UsersDialog instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void setAdapter(UsersDialog instance, ListUserAdapter userAdapter) {
    instance.userAdapter = userAdapter;
  }

  public static void setViewModel(UsersDialog instance, UsersDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
