package co.norrilin.android.v2.ui.feed.dialogjoingroup;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModule_ProvideHomeModel$app_fsconnectReleaseFactory implements Factory<DialogViewModel> {
    /**
     * Despite ProvideHomeModel in the class name, this yields a DialogViewModel from
     * createViewModel. A null result throws a NullPointerException.
     */
    public static DialogViewModel provideDialogViewModel(DialogModule dialogModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return (DialogViewModel) Preconditions.checkNotNull(dialogModule.createViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
