package co.norrilin.android.v2.ui.onboard.contentonboard;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentOnBoardModule_ContentOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ContentOnBoardViewModel> {
  /**
   * Needs both dependencies before the module can build the view model.
   */
  public static ContentOnBoardViewModel provideViewModel(ContentOnBoardModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    ContentOnBoardViewModel provided = instance.provideViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException if the module returns null, so a null view model never reaches
    // the factory built from it.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
