/*
 * Dagger factory for AppDataManager that holds six providers and builds a new manager from their
 * current values on each get. The static create method and the public constructor both make the
 * factory in the same way. newAppDataManager skips the providers and takes ready dependencies
 * directly. Whether managers share a context or helpers depends on what each provider returns.
 */
package co.norrilin.android.v2.data;

import android.content.Context;

import co.norrilin.android.v2.data.hawk.HawkHelper;
import co.norrilin.android.v2.data.preferences.PreferenceHelper;
import co.norrilin.android.v2.data.remote.ApiChatHelper;
import co.norrilin.android.v2.data.remote.ApiHelper;
import co.norrilin.android.v2.data.remote.AwsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<AwsHelper> awsHelperProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<HawkHelper> hawkHelperProvider;

  private final Provider<ApiChatHelper> apiChatHelperProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AwsHelper> awsHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<HawkHelper> hawkHelperProvider,
      Provider<ApiChatHelper> apiChatHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.awsHelperProvider = awsHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.hawkHelperProvider = hawkHelperProvider;
    this.apiChatHelperProvider = apiChatHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Each provider is queried once per call, in constructor argument order, so a provider that
    // builds fresh objects gives every manager its own helpers.
    return newAppDataManager(contextProvider.get(), apiHelperProvider.get(), awsHelperProvider.get(), preferenceHelperProvider.get(), hawkHelperProvider.get(), apiChatHelperProvider.get());
  }

  /**
   * Stores the providers without calling any of them; nothing is resolved until get runs.
   */
  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<AwsHelper> awsHelperProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<HawkHelper> hawkHelperProvider,
      Provider<ApiChatHelper> apiChatHelperProvider) {
    return new AppDataManager_Factory(contextProvider, apiHelperProvider, awsHelperProvider, preferenceHelperProvider, hawkHelperProvider, apiChatHelperProvider);
  }

  /**
   * Argument order must match AppDataManager's constructor: context, API, AWS, preference, Hawk,
   * then chat helper.
   */
  public static AppDataManager newAppDataManager(Context context, ApiHelper apiHelper,
      AwsHelper awsHelper, PreferenceHelper preferenceHelper, HawkHelper hawkHelper,
      ApiChatHelper apiChatHelper) {
    return new AppDataManager(context, apiHelper, awsHelper, preferenceHelper, hawkHelper, apiChatHelper);
  }
}
