/*
 * Assigns the given view model directly to the OptionMenuBSDFragment's viewModel field, without a
 * null check.
 */
package co.norrilin.android.v2.ui.feed.optionmenu;

public final class OptionMenuBSDFragment_MembersInjector {
  public static void injectViewModel(OptionMenuBSDFragment instance,
      OptionMenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
