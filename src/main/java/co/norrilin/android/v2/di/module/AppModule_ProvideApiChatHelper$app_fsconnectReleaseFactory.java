/*
 * Supplies the ApiChatHelper binding as a Dagger Factory: get() forwards the stored AppModule to
 * the static provideApiChatHelper, which calls the module's provider method on every call and
 * returns its result.
 */
package co.norrilin.android.v2.di.module;

import co.norrilin.android.v2.data.remote.ApiChatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory implements Factory<ApiChatHelper> {
  private final AppModule module;

  public AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiChatHelper get() {
    return provideApiChatHelper(module);
  }

  public static AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory create(AppModule module) {
    return new AppModule_ProvideApiChatHelper$app_fsconnectReleaseFactory(module);
  }

  public static ApiChatHelper provideApiChatHelper(AppModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideApiChatHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
