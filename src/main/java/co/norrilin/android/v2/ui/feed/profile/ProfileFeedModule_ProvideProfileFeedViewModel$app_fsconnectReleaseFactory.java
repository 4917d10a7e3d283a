package co.norrilin.android.v2.ui.feed.profile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFeedModule_ProvideProfileFeedViewModel$app_fsconnectReleaseFactory implements Factory<ProfileFeedViewModel> {
  public static ProfileFeedViewModel create(ProfileFeedModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Delegates to provideProfileFeedViewModel; a null result throws NullPointerException here
    // instead of reaching the injected activity.
    return Preconditions.checkNotNull(module.provideProfileFeedViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
