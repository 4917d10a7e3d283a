package co.norrilin.android.v2.ui.learning.detail.recognitioninfo;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecognitionInfoModule_ProvideRecognitionInfoViewModel$app_fsconnectReleaseFactory implements Factory<RecognitionInfoViewModel> {
    public static RecognitionInfoViewModel provideRecognitionInfoViewModel(RecognitionInfoModule recognitionInfoModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        RecognitionInfoViewModel provideViewModel = recognitionInfoModule.provideViewModel(dataManager, schedulerProvider);
        // If provideViewModel returns null, checkNotNull throws a NullPointerException with this
        // message, so this method never returns null.
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
