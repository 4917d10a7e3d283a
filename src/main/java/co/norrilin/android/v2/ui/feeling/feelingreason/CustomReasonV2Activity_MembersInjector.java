/*
 * Assigns the supplied CustomReasonViewModel to the activity's customReasonViewModel field; no
 * null check is made.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

public final class CustomReasonV2Activity_MembersInjector {
  public static void injectViewModel(CustomReasonV2Activity instance,
      CustomReasonViewModel customReasonViewModel) {
    instance.customReasonViewModel = customReasonViewModel;
  }
}
