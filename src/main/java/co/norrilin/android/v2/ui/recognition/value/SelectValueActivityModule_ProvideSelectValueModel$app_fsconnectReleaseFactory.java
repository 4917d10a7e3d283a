/*
 * Supplies a SelectValueViewModel. On each get() it takes a DataManager and a SchedulerProvider
 * from their providers and passes both to the module's provideViewModel method. The static
 * provideSelectValueModel helper performs that call and the null check, so it can be used without
 * a factory instance.
 */
package co.norrilin.android.v2.ui.recognition.value;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectValueActivityModule_ProvideSelectValueModel$app_fsconnectReleaseFactory implements Factory<SelectValueViewModel> {
  private final SelectValueActivityModule module;

  private final Provider<DataManager> managerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SelectValueActivityModule_ProvideSelectValueModel$app_fsconnectReleaseFactory(SelectValueActivityModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SelectValueViewModel get() {
    // Both providers are called on every get(), so whether instances repeat depends on their own
    // scoping.
    return provideSelectValueModel(module, managerProvider.get(), schedulerProviderProvider.get());
  }

  public static SelectValueViewModel provideSelectValueModel(SelectValueActivityModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // A null view model from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
