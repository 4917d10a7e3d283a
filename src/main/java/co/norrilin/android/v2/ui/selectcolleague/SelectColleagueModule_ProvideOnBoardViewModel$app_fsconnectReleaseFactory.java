package co.norrilin.android.v2.ui.selectcolleague;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectColleagueModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<SelectColleagueViewModel> {
  public static SelectColleagueViewModel provideOnBoardViewModel(SelectColleagueModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // Returns a SelectColleagueViewModel from the module's provideViewModel; a null result throws
    // NullPointerException instead of returning.
    return Preconditions.checkNotNull(instance.provideViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
