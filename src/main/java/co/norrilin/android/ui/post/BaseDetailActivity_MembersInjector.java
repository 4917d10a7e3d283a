/*
 * Sets a BaseDetailActivity's androidInjector field to the given DispatchingAndroidInjector; it
 * holds no state of its own.
 */
package co.norrilin.android.ui.post;

import dagger.android.DispatchingAndroidInjector;

public final class BaseDetailActivity_MembersInjector  {

 public static void injectAndroidInjector(BaseDetailActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
