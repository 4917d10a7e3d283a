package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory implements Factory<LearningAdapter> {
    public static LearningAdapter provideLearningAdapter(LearningItemModule learningItemModule) {
        LearningAdapter provideAdapter = learningItemModule.provideAdapter();
        // A null from provideAdapter throws a NullPointerException here, so this method never
        // returns null.
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
