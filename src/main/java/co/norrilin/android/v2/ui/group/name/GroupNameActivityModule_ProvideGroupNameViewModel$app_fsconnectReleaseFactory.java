package co.norrilin.android.v2.ui.group.name;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupNameActivityModule_ProvideGroupNameViewModel$app_fsconnectReleaseFactory implements Factory<GroupNameViewModel> {
    public static GroupNameViewModel provideGroupNameViewModel(GroupNameActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        GroupNameViewModel provideGroupNameViewModel = instance.provideGroupNameViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideGroupNameViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideGroupNameViewModel;
    }
}
