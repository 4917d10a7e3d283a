package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValuesModule_ProvideValuesViewModelFactory implements Factory<ValuesViewModel> {
  /**
   * Builds ValuesViewModel through ValuesModule using the supplied DataManager and
   * SchedulerProvider; a null from the module throws NullPointerException.
   */
  public static ValuesViewModel provideValuesViewModel(ValuesModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ValuesViewModel instance = 
        module.provideValuesViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ValuesViewModel) instance;
  }
}
