/*
 * Supplies a PostComposerViewModel. get() obtains a DataManager and a SchedulerProvider from the
 * stored providers and hands them, with the module, to the static providePostComposerViewModel,
 * which calls the module's method of the same name.
 */
package co.norrilin.android.v2.ui.feed.composer;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostComposerActivityModule_ProvidePostComposerViewModel$app_fsconnectReleaseFactory implements Factory<PostComposerViewModel> {
  private final PostComposerActivityModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PostComposerActivityModule_ProvidePostComposerViewModel$app_fsconnectReleaseFactory(PostComposerActivityModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PostComposerViewModel get() {
    // Both providers are asked afresh on every call, data manager first.
    return providePostComposerViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static PostComposerViewModel providePostComposerViewModel(PostComposerActivityModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null view model throws a NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providePostComposerViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
