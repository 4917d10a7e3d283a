package co.norrilin.android.v2.ui.feed.post_type;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostTypeFeedModule_ProvidePostTypeFeedViewModel$app_fsconnectReleaseFactory implements Factory<PostTypeFeedViewModel> {
  public static PostTypeFeedViewModel create(PostTypeFeedModule module, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with this message if provideViewModel returns null, so callers
    // never receive a null view model.
    return Preconditions.checkNotNull(module.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
