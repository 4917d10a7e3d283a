/*
 * Supplies a KeyBehaviorViewModel to Dagger's object graph. Each get() call asks both providers
 * for a DataManager and a SchedulerProvider and passes them to the module's
 * provideKeyBehaviorViewModel method. The static provideKeyBehaviorModel helper makes that call
 * and checks the result, so it can also be used without a factory instance.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_fsconnectReleaseFactory implements Factory<KeyBehaviorViewModel> {
  private final KeyBehaviorActivityModule module;

  private final Provider<DataManager> managerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public KeyBehaviorActivityModule_ProvideKeyBehaviorModel$app_fsconnectReleaseFactory(KeyBehaviorActivityModule module, Provider<DataManager> managerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public KeyBehaviorViewModel get() {
    // Both providers are queried on every call, so any scoping or reuse of the view model depends
    // on the module and the providers, not on this factory.
    return provideKeyBehaviorModel(module, managerProvider.get(), schedulerProviderProvider.get());
  }

  public static KeyBehaviorViewModel provideKeyBehaviorModel(KeyBehaviorActivityModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideKeyBehaviorViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
