/*
 * Supplies a SelectGroupV2ViewModel from SelectGroupModule.provideViewModel, passing it a
 * DataManager and a SchedulerProvider resolved from the stored providers at each get() call. The
 * module decides how the view model is built; this class only passes the inputs in and checks the
 * output.
 */
package co.norrilin.android.v2.ui.auth.group;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectGroupModule_ProvideSelectGroupViewModel$app_fsconnectReleaseFactory implements Factory<SelectGroupV2ViewModel> {
  private final SelectGroupModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SelectGroupModule_ProvideSelectGroupViewModel$app_fsconnectReleaseFactory(
      SelectGroupModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SelectGroupV2ViewModel get() {
    return provideSelectGroupViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * This method is static, so a caller that already holds the module and both dependencies can
   * skip the factory. A null from the module throws NullPointerException with the fixed message.
   */
  public static SelectGroupV2ViewModel provideSelectGroupViewModel(SelectGroupModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
