/*
 * Puts the given PopupQuizDialogViewModel into a PopupQuizDialogFragment's viewModel field.
 */
package co.norrilin.android.v2.ui.popupquiz;

public final class PopupQuizDialogFragment_MembersInjector {
  public static void injectViewModel(PopupQuizDialogFragment instance,
      PopupQuizDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
