package co.norrilin.android.v2.ui.search;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideSearchViewModel$app_fsconnectReleaseFactory implements Factory<SearchViewModel> {
  public static SearchViewModel provideSearchViewModel(SearchActivityModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // Forwards both dependencies to the module method; a null view model throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideSearchViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
