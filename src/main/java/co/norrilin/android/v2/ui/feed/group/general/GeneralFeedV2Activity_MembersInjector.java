/*
 * Writes a built GeneralFeedViewModel into the activity's package-visible viewModel field.
 */
package co.norrilin.android.v2.ui.feed.group.general;

public final class GeneralFeedV2Activity_MembersInjector {
    public static void injectViewModel(GeneralFeedV2Activity generalFeedV2Activity, GeneralFeedViewModel generalFeedViewModel) {
        generalFeedV2Activity.viewModel = generalFeedViewModel;
    }
}
