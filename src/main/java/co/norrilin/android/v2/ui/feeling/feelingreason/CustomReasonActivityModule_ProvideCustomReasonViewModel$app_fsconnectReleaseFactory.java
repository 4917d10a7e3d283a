package co.norrilin.android.v2.ui.feeling.feelingreason;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomReasonActivityModule_ProvideCustomReasonViewModel$app_fsconnectReleaseFactory implements Factory<CustomReasonViewModel> {
  public static CustomReasonViewModel create(CustomReasonActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Calls createCustomReasonViewModel, so renaming it in the module breaks this call; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.createCustomReasonViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
