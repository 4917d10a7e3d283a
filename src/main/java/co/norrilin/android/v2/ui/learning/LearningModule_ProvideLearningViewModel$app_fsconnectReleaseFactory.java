package co.norrilin.android.v2.ui.learning;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningModule_ProvideLearningViewModel$app_fsconnectReleaseFactory implements Factory<LearningPageViewModel> {
    public static LearningPageViewModel provideLearningViewModel(LearningModule learningModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        LearningPageViewModel createLearningPageViewModel = learningModule.createLearningPageViewModel(dataManager, schedulerProvider);
        // dataManager and schedulerProvider pass through unchanged. A null from
        // createLearningPageViewModel throws a NullPointerException here, so the result is never
        // null.
        Preconditions.checkNotNull(createLearningPageViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return createLearningPageViewModel;
    }
}
