package co.norrilin.android.v2.ui.feeling.feelingtype;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingTypeActivityModule_ProvideFeelingSelectionViewModel$app_fsconnectReleaseFactory implements Factory<FeelingTypeViewModel> {
  public static FeelingTypeViewModel create(FeelingTypeActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Calls module.provideViewModel, the same method name PostTypeFeedModule uses; a null result
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
