package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory
    implements Factory<SkillsAdapter> {
  public static SkillsAdapter provideSkillsAdapter(SkillsModule module) {
    SkillsAdapter instance = 
        module.provideSkillsAdapter();
    // A null adapter from SkillsModule throws NullPointerException here instead of being handed to
    // the fragment.
    Preconditions.checkNotNull(
          instance, "Cannot return null from a non-@Nullable @Provides method");
    return (SkillsAdapter) instance;
  }
}
