/*
 * Builds a LearningHistoryViewModel for Dagger from a DataManager and a SchedulerProvider, each
 * held as a Provider. On every get() call both providers are read, and their values are passed to
 * the static provideLearningHistoryViewModel. That static method forwards them to the module and
 * rejects a null result. Keeping the work in a static method lets callers that already have plain
 * instances build the view-model without Provider wrappers.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory
    implements Factory<LearningHistoryViewModel> {
  private final LearningHistoryModule module;

  /**
   * Read lazily inside get(), not in the constructor, so the DataManager is resolved only when a
   * view-model is requested.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory(LearningHistoryModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LearningHistoryViewModel get() {
    // Each call asks both providers again; sharing of the DataManager or SchedulerProvider depends
    // on their scoping.
    return provideLearningHistoryViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory create(LearningHistoryModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static LearningHistoryViewModel provideLearningHistoryViewModel(
      LearningHistoryModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    LearningHistoryViewModel instance =
        module.provideLearningHistoryViewModel(dataManager, schedulerProvider);
    // A null from the module becomes a NullPointerException here instead of a null view-model.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (LearningHistoryViewModel) instance;
  }
}
