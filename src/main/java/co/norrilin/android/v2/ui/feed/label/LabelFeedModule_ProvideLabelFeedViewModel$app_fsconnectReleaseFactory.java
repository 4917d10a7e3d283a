/*
 * Supplies LabelFeedViewModel instances to Dagger. get() draws a DataManager and a
 * SchedulerProvider from the injected providers and forwards them, with the held module, to the
 * static method. That method builds the view model by calling the module's
 * createLabelFeedViewModel, not a method named after this factory.
 */
package co.norrilin.android.v2.ui.feed.label;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelFeedModule_ProvideLabelFeedViewModel$app_fsconnectReleaseFactory implements Factory<LabelFeedViewModel> {
  private final LabelFeedModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LabelFeedModule_ProvideLabelFeedViewModel$app_fsconnectReleaseFactory(
      LabelFeedModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LabelFeedViewModel get() {
    return provideLabelFeedViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LabelFeedViewModel provideLabelFeedViewModel(LabelFeedModule instance,
      DataManager dataManager, SchedulerProvider scheduler) {
    // If createLabelFeedViewModel returns null, Preconditions throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.createLabelFeedViewModel(dataManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
