/*
 * Assigns the given view-model factory to a ContentOnBoardFragment's viewModelFactory field, with
 * no checks of its own.
 */
package co.norrilin.android.v2.ui.onboard.contentonboard;

import androidx.lifecycle.ViewModelProvider;

public final class ContentOnBoardFragment_MembersInjector {
  public static void injectViewModelFactory(ContentOnBoardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
