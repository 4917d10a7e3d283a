/*
 * Supplies the AwsHelper binding as a Dagger Factory, delegating get() to the static
 * provideAwsHelper so the module method can also be reached without a factory instance.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.remote.AwsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory implements Factory<AwsHelper> {
  private final AppModule module;

  public AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AwsHelper get() {
    return provideAwsHelper(module);
  }

  public static AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory create(AppModule module) {
    return new AppModule_ProvideAwsHelper$app_fsconnectReleaseFactory(module);
  }

  public static AwsHelper provideAwsHelper(AppModule instance) {
    // Each call asks AppModule for a value again; a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAwsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
