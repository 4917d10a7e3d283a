/*
 * Assigns a built DownloadMediaViewModel to the fragment's package-visible viewModel field,
 * overwriting any earlier value.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

public final class DownloadMediaBSDFragment_MembersInjector {
    public static void injectViewModel(DownloadMediaBSDFragment downloadMediaBSDFragment, DownloadMediaViewModel downloadMediaViewModel) {
        downloadMediaBSDFragment.viewModel = downloadMediaViewModel;
    }
}
