package co.norrilin.android.v2.ui.user.profile.skills;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillsModule_ProvideSkillsViewModelFactory implements Factory<SkillsViewModel> {
  /**
   * Builds SkillsViewModel through SkillsModule with the supplied DataManager and
   * SchedulerProvider; returning null from the module throws NullPointerException.
   */
  public static SkillsViewModel provideSkillsViewModel(SkillsModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    SkillsViewModel instance =
        module.provideSkillsViewModel(dataManager, schedulerProvider);
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (SkillsViewModel) instance;
  }
}
