/*
 * Supplies a ConversationViewModel. get() obtains a DataManager and a SchedulerProvider from its
 * two providers and passes them, with the module, to the static provideOnBoardViewModel, which in
 * turn calls the module's provideConversationViewModel. The static method can also be called
 * directly with a module and ready dependencies.
 */
package co.norrilin.android.v2.ui.conversation;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ConversationViewModel> {
  private final ConversationModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(ConversationModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ConversationViewModel get() {
    // Both dependencies are fetched again from their providers on each call; the factory keeps no
    // view model of its own.
    return provideOnBoardViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory create(ConversationModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ConversationModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
  }

  public static ConversationViewModel provideOnBoardViewModel(ConversationModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // The module's result is returned as is unless it is null, in which case a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideConversationViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
