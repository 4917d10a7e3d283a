/*
 * Writes an OnBoardPagerAdapter and an OnBoardViewModel into an OnBoardActivity's fields; each
 * setter just assigns, storing null as is.
 */
package co.norrilin.android.v2.ui.onboard;

public final class OnBoardActivity_MembersInjector {
    public static void injectPagerAdapter(OnBoardActivity onBoardActivity, OnBoardPagerAdapter adapter) {
        onBoardActivity.onBoardPagerAdapter = adapter;
    }

    public static void injectViewModel(OnBoardActivity onBoardActivity, OnBoardViewModel viewModel) {
        onBoardActivity.viewModel = viewModel;
    }
}
