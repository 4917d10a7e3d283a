/*
 * Supplies the Context binding: get() takes the Application from its provider and passes it with
 * the module to the static provideContext, which returns that same Application as the Context.
 */
package co.norrilin.android.v2.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$app_fsconnectReleaseFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$app_fsconnectReleaseFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The provider is queried on every get(); this factory keeps no Application of its own.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$app_fsconnectReleaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$app_fsconnectReleaseFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    // The provided instance is the argument itself
    instance.provideContext(application);
    // This check follows the module call, so a null Application reaches AppModule.provideContext
    // before the NullPointerException is thrown.
    Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
