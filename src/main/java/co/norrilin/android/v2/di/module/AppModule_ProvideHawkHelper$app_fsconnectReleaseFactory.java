/*
 * Supplies the HawkHelper binding: each get() pulls an AppHawkHelper from the injected provider,
 * passes it to the module's provideHawkHelper, and returns that same object as the HawkHelper.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.hawk.AppHawkHelper;
import co.norrilin.android.v2.data.hawk.HawkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory implements Factory<HawkHelper> {
  private final AppModule module;

  /**
   * The source of the concrete helper and the only dependency besides the module; get() calls it
   * once per request.
   */
  private final Provider<AppHawkHelper> appHawkHelperProvider;

  public AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory(AppModule module,
      Provider<AppHawkHelper> appHawkHelperProvider) {
    this.module = module;
    this.appHawkHelperProvider = appHawkHelperProvider;
  }

  @Override
  public HawkHelper get() {
    return provideHawkHelper(module, appHawkHelperProvider.get());
  }

  public static AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory create(AppModule module,
      Provider<AppHawkHelper> appHawkHelperProvider) {
    return new AppModule_ProvideHawkHelper$app_fsconnectReleaseFactory(module, appHawkHelperProvider);
  }

  public static HawkHelper provideHawkHelper(AppModule instance,
      AppHawkHelper appHawkHelper) {
    // The provided instance is the argument itself
    instance.provideHawkHelper(appHawkHelper);
    // A null AppHawkHelper fails here with a NullPointerException carrying this message, after the
    // module call has already run.
    Preconditions.checkNotNull(appHawkHelper, "Cannot return null from a non-@Nullable @Provides method");
    return appHawkHelper;
  }
}
