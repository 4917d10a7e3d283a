package co.norrilin.android.v2.ui.learning.detail;

import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearningDetailModule_ProvideMissionAdapter$app_fsconnectReleaseFactory implements Factory<MissionAdapter> {
    public static MissionAdapter provideMissionAdapter(LearningDetailModule learningDetailModule) {
        MissionAdapter missionAdapter = learningDetailModule.provideMissionAdapter();
        // Only the module is needed here. A null MissionAdapter throws a NullPointerException here
        // instead of being handed out.
        Preconditions.checkNotNull(missionAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return missionAdapter;
    }
}
