/*
 * Assigns an adapter and a view model to the matching FeelingReasonV2Activity fields. Each method
 * writes its own field, so the order of the two calls does not matter.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

public final class FeelingReasonV2Activity_MembersInjector {
  public static void injectAdapter(FeelingReasonV2Activity instance,
      FeelingReasonAdapter feelingReasonAdapter) {
    instance.feelingReasonAdapter = feelingReasonAdapter;
  }

  public static void injectViewModel(FeelingReasonV2Activity instance,
      FeelingReasonViewModel feelingReasonViewModel) {
    instance.feelingReasonViewModel = feelingReasonViewModel;
  }
}
