/*
 * Supplies LearningHistoryAdapter instances to Dagger by calling the module's
 * provideLearningHistoryAdapter. The instance get() and the static helper share one path, so a new
 * adapter comes from the module on each call, and a null result is rejected in the same way.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory
    implements Factory<LearningHistoryAdapter> {
  private final LearningHistoryModule module;

  public LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory(LearningHistoryModule module) {
    this.module = module;
  }

  @Override
  public LearningHistoryAdapter get() {
    return provideLearningHistoryAdapter(module);
  }

  public static LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory create(LearningHistoryModule module) {
    return new LearningHistoryModule_ProvideLearningHistoryAdapter$app_fsconnectReleaseFactory(module);
  }

  public static LearningHistoryAdapter provideLearningHistoryAdapter(LearningHistoryModule module) {
    LearningHistoryAdapter instance = module.provideLearningHistoryAdapter();
    // Throws NullPointerException with this message if the module returns null, so callers never
    // see a null adapter.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (LearningHistoryAdapter) instance;
  }
}
