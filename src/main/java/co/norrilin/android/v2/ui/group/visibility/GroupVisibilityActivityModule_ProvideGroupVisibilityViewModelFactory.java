package co.norrilin.android.v2.ui.group.visibility;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupVisibilityActivityModule_ProvideGroupVisibilityViewModelFactory implements Factory<GroupVisibilityViewModel> {
    public static GroupVisibilityViewModel provideGroupVisibilityViewModel(GroupVisibilityActivityModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        GroupVisibilityViewModel provideViewModel = instance.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
