package co.norrilin.android.v2.ui.poll;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePollActivityModule_ProvideCreatePollViewModelFactory implements Factory<CreatePollViewModel> {
  public static CreatePollViewModel provideViewModel(CreatePollActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    CreatePollViewModel provided = instance.provideCreatePollViewModel(dataManager, schedulerProvider);
    // A null view model fails here with NullPointerException instead of reaching
    // CreatePollV2Activity's createPollViewModel field.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
