package co.norrilin.android.v2.ui.feeling.feelingreason;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingReasonActivityModule_ProvideFeelingReasonViewModel$app_fsconnectReleaseFactory implements Factory<FeelingReasonViewModel> {
  public static FeelingReasonViewModel create(FeelingReasonActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Delegates to createFeelingReasonViewModel with the DataManager and SchedulerProvider; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFeelingReasonViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
