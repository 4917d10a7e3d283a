package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningHistoryModule_ProvideLearningHistoryViewModel$app_fsconnectReleaseFactory
    implements Factory<LearningHistoryViewModel> {
  /**
   * Creates the view model through LearningHistoryModule from the given DataManager and
   * SchedulerProvider. A null result fails fast with NullPointerException rather than being
   * injected.
   */
  public static LearningHistoryViewModel provideLearningHistoryViewModel(
      LearningHistoryModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    LearningHistoryViewModel instance =
        module.provideLearningHistoryViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (LearningHistoryViewModel) instance;
  }
}
