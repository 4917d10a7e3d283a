/*
 * Wraps LearningDetailModule.provideMissionAdapter() as a Factory<MissionAdapter>. It needs no
 * other dependency, so get() just forwards to the static method, which calls the module and
 * rejects null.
 */
package co.norrilin.android.v2.ui.learning.detail;

import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory implements Factory<MissionAdapter> {
    private final LearningDetailModule module;

    public LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory(LearningDetailModule module) {
        this.module = module;
    }

    @Override
    public MissionAdapter get() {
        // Each get() makes a fresh module call; sharing one adapter depends on the module or
        // scope, not on this class.
        return provideMissionAdapter(module);
    }

    public static LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory create(LearningDetailModule module) {
        return new LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory(module);
    }

    public static MissionAdapter provideMissionAdapter(LearningDetailModule learningDetailModule) {
        MissionAdapter missionAdapter = learningDetailModule.provideMissionAdapter();
        // A null adapter becomes a NullPointerException with this message.
        Preconditions.checkNotNull(missionAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return missionAdapter;
    }
}
