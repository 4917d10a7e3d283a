/*
 * Assigns the supplied view model to the activity's helpViewModel field and does nothing else.
 */
package co.norrilin.android.v2.ui.auth.help;

public final class HelpActivity_MembersInjector {
  public static void injectViewModel(HelpActivity instance, HelpViewModel helpViewModel) {
    instance.helpViewModel = helpViewModel;
  }
}
