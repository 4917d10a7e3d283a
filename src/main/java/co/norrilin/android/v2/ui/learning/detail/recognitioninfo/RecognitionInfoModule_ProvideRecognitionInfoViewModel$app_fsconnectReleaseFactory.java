/*
 * Builds the RecognitionInfoViewModel for RecognitionInfoBSDFragment via
 * RecognitionInfoModule.provideViewModel. DataManager and SchedulerProvider arrive as Providers
 * and are resolved only in get(). They are then handed, with the module, to the static method,
 * which checks that the module did not return null.
 */
package co.norrilin.android.v2.ui.learning.detail.recognitioninfo;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory implements Factory<RecognitionInfoViewModel> {
    private final RecognitionInfoModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    public RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory(RecognitionInfoModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public RecognitionInfoViewModel get() {
        // Arguments resolve left to right, so DataManager is obtained before SchedulerProvider.
        // Each get() repeats both lookups and the module call.
        return provideRecognitionInfoViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    public static RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory create(RecognitionInfoModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        return new RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory(module, dataManagerProvider, schedulerProviderProvider);
    }

    /**
     * This static form serves callers already holding the module and both dependencies, and skips
     * the Providers entirely.
     */
    public static RecognitionInfoViewModel provideRecognitionInfoViewModel(RecognitionInfoModule recognitionInfoModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        RecognitionInfoViewModel provideViewModel = recognitionInfoModule.provideViewModel(dataManager, schedulerProvider);
        // A null view model throws a NullPointerException with this message instead of being
        // injected.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
