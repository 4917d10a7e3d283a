/*
 * Sets the viewModel field of a SearchV2Activity to the given SearchViewModel.
 */
package co.norrilin.android.v2.ui.search;

public final class SearchV2Activity_MembersInjector {
  public static void injectViewModel(SearchV2Activity instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
