/*
 * Writes the given LearningPageViewModel straight into the fragment's viewModel field, null
 * included.
 */
package co.norrilin.android.v2.ui.learning;

public final class LearningPageFragment_MembersInjector {
    public static void setViewModel(LearningPageFragment instance, LearningPageViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
