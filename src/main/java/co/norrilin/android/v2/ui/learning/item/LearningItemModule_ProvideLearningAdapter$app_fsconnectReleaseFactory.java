/*
 * Turns LearningItemModule.provideAdapter() into a Factory<LearningAdapter>. With no other
 * dependency, get() forwards to the static method, which calls the module and refuses a null
 * adapter.
 */
package co.norrilin.android.v2.ui.learning.item;

import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory implements Factory<LearningAdapter> {
    private final LearningItemModule module;

    public LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory(LearningItemModule module) {
        this.module = module;
    }

    @Override
    public LearningAdapter get() {
        // Each get() asks the module again; whether one adapter is shared depends on the module or
        // the scope.
        return provideLearningAdapter(module);
    }

    public static LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory create(LearningItemModule module) {
        return new LearningItemModule_ProvideLearningAdapter$app_fsconnectReleaseFactory(module);
    }

    public static LearningAdapter provideLearningAdapter(LearningItemModule learningItemModule) {
        LearningAdapter provideAdapter = learningItemModule.provideAdapter();
        // A null adapter fails here as a NullPointerException with this message.
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
