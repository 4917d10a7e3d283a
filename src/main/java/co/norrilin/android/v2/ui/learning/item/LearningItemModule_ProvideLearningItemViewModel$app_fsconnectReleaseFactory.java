package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningItemModule_ProvideLearningItemViewModel$app_fsconnectReleaseFactory implements Factory<LearningViewModel> {
    public static LearningViewModel provideLearningItemViewModel(LearningItemModule learningItemModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // dataManager and schedulerProvider pass through unchanged. A null result fails at
        // checkNotNull with a NullPointerException instead of being returned.
        LearningViewModel provideViewModel = learningItemModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
