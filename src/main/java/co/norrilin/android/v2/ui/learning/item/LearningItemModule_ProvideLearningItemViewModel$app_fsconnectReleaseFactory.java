/*
 * Supplies the LearningViewModel for LearningFragment from LearningItemModule.provideViewModel.
 * The module is stored directly, while DataManager and SchedulerProvider sit behind Providers that
 * are resolved inside get(). The static method then calls the module and null-checks its result.
 */
package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory implements Factory<LearningViewModel> {
    private final LearningItemModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory(LearningItemModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LearningViewModel get() {
        // Both Providers are resolved on every call, DataManager first. Nothing is cached, so each
        // get() reaches the module again.
        return provideLearningItemViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory create(LearningItemModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    /**
     * Usable without a factory instance when the module and both dependencies are already in hand.
     */
    public static LearningViewModel provideLearningItemViewModel(LearningItemModule learningItemModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LearningViewModel provideViewModel = learningItemModule.provideViewModel(dataManager, schedulerProvider);
        // A null view model becomes a NullPointerException with this message.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
