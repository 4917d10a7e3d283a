package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory
    implements Factory<LearningHistoryAdapter> {
  public static LearningHistoryAdapter provideLearningHistoryAdapter(LearningHistoryModule module) {
    LearningHistoryAdapter instance = module.provideLearningHistoryAdapter();
    // Rejects a null adapter from LearningHistoryModule with a NullPointerException, so the
    // fragment never receives a null adapter here.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (LearningHistoryAdapter) instance;
  }
}
