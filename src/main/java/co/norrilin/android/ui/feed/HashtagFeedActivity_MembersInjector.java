/*
 * Puts the dispatching injector into HashtagFeedActivity's package-private field, which
 * androidInjector() later returns.
 */
package co.norrilin.android.ui.feed;

import dagger.android.DispatchingAndroidInjector;

public final class HashtagFeedActivity_MembersInjector {
  public static void injectDispatchingInjector(HashtagFeedActivity instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.androidInjector = dispatchingInjector;
  }
}
