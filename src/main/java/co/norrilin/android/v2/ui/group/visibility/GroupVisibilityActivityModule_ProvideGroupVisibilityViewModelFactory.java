/*
 * Supplies GroupVisibilityViewModel instances from GroupVisibilityActivityModule. get() reads a
 * DataManager and a SchedulerProvider from their providers and hands both, with the module, to the
 * static helper. The module method the helper calls is named provideViewModel, not
 * provideGroupVisibilityViewModel.
 */
package co.norrilin.android.v2.ui.group.visibility;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory implements Factory<GroupVisibilityViewModel> {
  private final GroupVisibilityActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores references, so constructing the factory never calls either provider.
   */
  public GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory(GroupVisibilityActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public GroupVisibilityViewModel get() {
    // Both providers are queried on every call. If dataManagerProvider throws,
    // schedulerProviderProvider is never reached, because Java evaluates arguments left to right.
    return provideGroupVisibilityViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

    public static GroupVisibilityViewModel provideGroupVisibilityViewModel(GroupVisibilityActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        GroupVisibilityViewModel provideViewModel = instance.provideViewModel(dataManager, schedulerProvider);
        // Turns a null result from the module into a NullPointerException with this message.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
