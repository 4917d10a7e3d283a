/*
 * Stores the given RecognitionInfoViewModel directly in the RecognitionInfoBSDFragment's viewModel
 * field, without a null check.
 */
package co.norrilin.android.v2.ui.learning.detail.recognitioninfo;

public final class RecognitionInfoBSDFragment_MembersInjector {
    public static void setViewModel(RecognitionInfoBSDFragment instance, RecognitionInfoViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
