package co.norrilin.android.v2.ui.popupquiz;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopupQuizDialogModule_ProvidePopupQuizDialogViewModel$app_fsconnectReleaseFactory implements Factory<PopupQuizDialogViewModel> {
  public static PopupQuizDialogViewModel provideViewModel(PopupQuizDialogModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    PopupQuizDialogViewModel provided = instance.providePopupQuizViewModel(dataManager, schedulerProvider);
    // A null view model fails here with NullPointerException before the dialog fragment's
    // viewModel field can be set.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
