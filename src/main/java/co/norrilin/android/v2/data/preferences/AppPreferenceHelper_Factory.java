/*
 * Dagger factory that builds an AppPreferenceHelper from a Context provider, creating a new helper
 * on every get.
 */
package co.norrilin.android.v2.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceHelper_Factory implements Factory<AppPreferenceHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceHelper get() {
    // The provider is queried only here, not when the factory is created, so each helper receives
    // whatever Context the provider returns at that moment.
    return newAppPreferenceHelper(contextProvider.get());
  }

  public static AppPreferenceHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceHelper_Factory(contextProvider);
  }

  public static AppPreferenceHelper newAppPreferenceHelper(Context context) {
    return new AppPreferenceHelper(context);
  }
}
