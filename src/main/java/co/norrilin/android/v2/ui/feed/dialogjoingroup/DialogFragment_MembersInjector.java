/*
 * Sets a DialogFragment's viewModel field to the given DialogViewModel, with no checks.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup;

public final class DialogFragment_MembersInjector {
    public static void injectViewModel(DialogFragment dialogFragment, DialogViewModel dialogViewModel) {
        dialogFragment.viewModel = dialogViewModel;
    }
}
