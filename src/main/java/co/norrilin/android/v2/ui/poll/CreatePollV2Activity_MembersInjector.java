/*
 * Sets a CreatePollV2Activity's createPollViewModel field to the CreatePollViewModel passed in,
 * without any check.
 */
package co.norrilin.android.v2.ui.poll;

public final class CreatePollV2Activity_MembersInjector {
  public static void injectViewModel(CreatePollV2Activity instance,
      CreatePollViewModel createPollViewModel) {
    instance.createPollViewModel = createPollViewModel;
  }
}
