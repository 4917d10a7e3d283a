package co.norrilin.android.v2.ui.feeling.feelingsticker;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingStickerActivityModule_ProvideFeelingStickerViewModel$app_fsconnectReleaseFactory implements Factory<FeelingStickerViewModel> {
  public static FeelingStickerViewModel create(FeelingStickerActivityModule module,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Throws NullPointerException with the given message if createFeelingStickerViewModel returns
    // null, so no null view model is returned from here.
    return Preconditions.checkNotNull(module.createFeelingStickerViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
