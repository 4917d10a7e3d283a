/*
 * Supplies a SearchViewModel to the graph. get() pulls a DataManager and a SchedulerProvider from
 * their providers and passes them to the module's provideSearchViewModel method. The static create
 * method builds the factory, and the static provideSearchViewModel helper makes the module call
 * and rejects a null result. The helper needs no factory instance.
 */
package co.norrilin.android.v2.ui.search;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory implements Factory<SearchViewModel> {
  private final SearchActivityModule module;

  private final Provider<DataManager> managerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory(SearchActivityModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are asked on each call, so reuse of instances rests with them and the module.
    return provideSearchViewModel(module, managerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Takes the same three inputs as the constructor and only stores them; no DataManager or
   * SchedulerProvider is obtained until get() runs.
   */
  public static SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory create(SearchActivityModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory(module, managerProvider, schedulerProviderProvider);
  }

  public static SearchViewModel provideSearchViewModel(SearchActivityModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideSearchViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
