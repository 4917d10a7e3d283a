/*
 * Builds a MultipleContentDetailViewModel for Dagger. On each get() call it pulls a DataManager
 * and a SchedulerProvider from the injected providers and hands both to the module's
 * provideViewModel. The result is checked for null before it is returned. The class and method
 * names say ThoughtDetailViewModel, but the object produced and checked is a
 * MultipleContentDetailViewModel.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory implements Factory<MultipleContentDetailViewModel> {
  private final MultipleContentDetailModule module;

  /**
   * These are providers, not values, so the dependencies are fetched lazily at each get().
   * Creating the factory does not itself build a DataManager or SchedulerProvider.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory(MultipleContentDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public MultipleContentDetailViewModel get() {
    // Java evaluates the arguments left to right, so the DataManager is requested before the
    // SchedulerProvider, and both are requested before the module runs.
    return provideThoughtDetailViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory create(MultipleContentDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MultipleContentDetailModule_ProvideThoughtDetailViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

    /**
     * The module call receives the two dependencies in the order DataManager, SchedulerProvider. A
     * null from the module becomes a NullPointerException carrying the message shown.
     */
    public static MultipleContentDetailViewModel provideThoughtDetailViewModel(MultipleContentDetailModule multipleContentDetailModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (MultipleContentDetailViewModel) Preconditions.checkNotNull(multipleContentDetailModule.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
