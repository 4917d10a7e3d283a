/*
 * Dagger member injection for LabelFeedActivity: it writes the given DispatchingAndroidInjector
 * straight into the activity's package-visible androidInjector field.
 */
package co.norrilin.android.ui.feed;

import dagger.android.DispatchingAndroidInjector;

public final class LabelFeedActivity_MembersInjector {
  public static void injectAndroidInjector(LabelFeedActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
