/*
 * Provides the LearningDetailViewModel for LearningDetailActivity from
 * LearningDetailModule.provideViewModel, fed a DataManager and a SchedulerProvider. The factory
 * keeps the module plus two Providers. get() resolves both Providers and passes them to the static
 * method, which calls the module and checks the result for null.
 */
package co.norrilin.android.v2.ui.learning.detail;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory implements Factory<LearningDetailViewModel> {
    private final LearningDetailModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory(LearningDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public LearningDetailViewModel get() {
        // Each get() re-resolves both Providers, DataManager first, and calls the module anew;
        // nothing is stored.
        return provideLearningViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory create(LearningDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    /**
     * Static entry point for callers that already hold the module and both dependencies.
     */
    public static LearningDetailViewModel provideLearningViewModel(LearningDetailModule learningDetailModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LearningDetailViewModel viewModel = learningDetailModule.provideViewModel(dataManager, schedulerProvider);
        // A null view model is turned into a NullPointerException with this message.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
