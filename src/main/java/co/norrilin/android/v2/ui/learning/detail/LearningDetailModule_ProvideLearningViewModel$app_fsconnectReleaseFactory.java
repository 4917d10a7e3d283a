package co.norrilin.android.v2.ui.learning.detail;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningDetailModule_ProvideLearningViewModel$app_fsconnectReleaseFactory implements Factory<LearningDetailViewModel> {
    public static LearningDetailViewModel provideLearningViewModel(LearningDetailModule learningDetailModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LearningDetailViewModel viewModel = learningDetailModule.provideViewModel(dataManager, schedulerProvider);
        // A null from provideViewModel throws a NullPointerException with this message instead of
        // being returned as a LearningDetailViewModel.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
