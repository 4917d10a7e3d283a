/*
 * Supplies the ApiHelper binding as a Dagger Factory; each get() runs the module's
 * provideApiHelper again through the static helper, with no caching here.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.remote.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiHelper$app_fsconnectReleaseFactory implements Factory<ApiHelper> {
  private final AppModule module;

  public AppModule_ProvideApiHelper$app_fsconnectReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiHelper get() {
    return provideApiHelper(module);
  }

  public static AppModule_ProvideApiHelper$app_fsconnectReleaseFactory create(AppModule module) {
    return new AppModule_ProvideApiHelper$app_fsconnectReleaseFactory(module);
  }

  public static ApiHelper provideApiHelper(AppModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module returns null, so
    // callers of get() never see null.
    return Preconditions.checkNotNull(instance.provideApiHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
