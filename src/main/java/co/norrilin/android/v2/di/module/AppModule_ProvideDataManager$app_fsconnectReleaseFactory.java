/*
 * Supplies the DataManager binding: get() obtains an AppDataManager from its provider and returns
 * it through the static provideDataManager, so the interface is bound to that implementation
 * object.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.AppDataManager;
import co.norrilin.android.v2.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManager$app_fsconnectReleaseFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManager$app_fsconnectReleaseFactory(AppModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    // The AppDataManager provider is asked again on each call; whether it yields one shared
    // instance is up to that provider.
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManager$app_fsconnectReleaseFactory create(AppModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManager$app_fsconnectReleaseFactory(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager(AppModule instance, AppDataManager appDataManager) {
    // The provided instance is the argument itself
    instance.provideDataManager(appDataManager);
    // Runs after the module method, so a null AppDataManager throws a NullPointerException with
    // this message rather than being returned.
    Preconditions.checkNotNull(appDataManager, "Cannot return null from a non-@Nullable @Provides method");
    return appDataManager;
  }
}
