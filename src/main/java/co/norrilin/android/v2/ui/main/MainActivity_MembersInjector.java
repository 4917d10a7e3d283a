/*
 * Assigns the given MainViewModel to the activity's viewModel field, storing null as is.
 */
package co.norrilin.android.v2.ui.main;

public final class MainActivity_MembersInjector {
    public static void injectViewModel(MainActivity mainActivity, MainViewModel mainViewModel) {
        mainActivity.viewModel = mainViewModel;
    }
}
