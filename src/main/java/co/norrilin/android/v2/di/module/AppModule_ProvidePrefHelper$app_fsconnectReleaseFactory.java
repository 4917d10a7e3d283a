/*
 * Supplies the PreferenceHelper binding: get() fetches an AppPreferenceHelper from its provider
 * and hands it to the static providePrefHelper, which returns that same object typed as the
 * interface.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.preferences.AppPreferenceHelper;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  /**
   * Read on every get(); the factory holds no preference helper between calls.
   */
  private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  public AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory(AppModule module,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferenceHelper get() {
    return providePrefHelper(module, appPreferenceHelperProvider.get());
  }

  public static AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory create(AppModule module,
      Provider<AppPreferenceHelper> appPreferenceHelperProvider) {
    return new AppModule_ProvidePrefHelper$app_fsconnectReleaseFactory(module, appPreferenceHelperProvider);
  }

  /**
   * The static name is providePrefHelper, but the module method it calls is
   * providePreferenceHelper; renaming either side must keep that call in step.
   */
  public static PreferenceHelper providePrefHelper(AppModule instance,
      AppPreferenceHelper appPreferenceHelper) {
    // The provided instance is the argument itself
    instance.providePreferenceHelper(appPreferenceHelper);
    // Null input ends in a NullPointerException with this message instead of a null
    // PreferenceHelper.
    Preconditions.checkNotNull(appPreferenceHelper, "Cannot return null from a non-@Nullable @Provides method");
    return appPreferenceHelper;
  }
}
