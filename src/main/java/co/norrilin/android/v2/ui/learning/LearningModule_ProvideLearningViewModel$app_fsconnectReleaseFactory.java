/*
 * Produces the LearningPageViewModel by calling LearningModule.createLearningPageViewModel with a
 * DataManager and a SchedulerProvider pulled from Providers at get() time. The static method makes
 * the module call and null-checks its result, so renaming that module method means changing the
 * call here.
 */
package co.norrilin.android.v2.ui.learning;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory implements Factory<LearningPageViewModel> {
    private final LearningModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory(LearningModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LearningPageViewModel get() {
        // Both dependencies are fetched on every call, DataManager first; this factory caches no
        // result.
        return provideLearningViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory create(LearningModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    /**
     * This static form can be called without a factory instance when the module and both
     * dependencies are already at hand.
     */
    public static LearningPageViewModel provideLearningViewModel(LearningModule learningModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LearningPageViewModel createLearningPageViewModel = learningModule.createLearningPageViewModel(dataManager, schedulerProvider);
        // Rejects a null view model with a NullPointerException and this message.
        Preconditions.checkNotNull(createLearningPageViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLearningPageViewModel;
    }
}
