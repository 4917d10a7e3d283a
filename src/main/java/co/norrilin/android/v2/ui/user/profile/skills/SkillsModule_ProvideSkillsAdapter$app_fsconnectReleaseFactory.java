/*
 * Supplies SkillsAdapter instances to Dagger by calling the module's provideSkillsAdapter. get()
 * delegates to the static helper, so both paths apply the same null check to the module's result.
 */
package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory
    implements Factory<SkillsAdapter> {
  private final SkillsModule module;

  public SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory(SkillsModule module) {
    this.module = module;
  }

  @Override
  public SkillsAdapter get() {
    return provideSkillsAdapter(module);
  }

  public static SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory create(SkillsModule module) {
    return new SkillsModule_ProvideSkillsAdapter$app_fsconnectReleaseFactory(module);
  }

  public static SkillsAdapter provideSkillsAdapter(SkillsModule module) {
    SkillsAdapter instance = 
        module.provideSkillsAdapter();
    // A null from the module raises NullPointerException with this message.
    Preconditions.checkNotNull(
          instance, "Cannot return null from a non-@Nullable @Provides method");
    return (SkillsAdapter) instance;
  }
}
