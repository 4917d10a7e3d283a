/*
 * Writes a built ThoughtDetailViewModel into the activity's package-visible viewModel field,
 * replacing any value already there.
 */
package co.norrilin.android.v2.ui.feed.detail.thought;

public final class ThoughtDetailV2Activity_MembersInjector {
    public static void injectViewModel(ThoughtDetailV2Activity thoughtDetailV2Activity, ThoughtDetailViewModel thoughtDetailViewModel) {
        thoughtDetailV2Activity.viewModel = thoughtDetailViewModel;
    }
}
