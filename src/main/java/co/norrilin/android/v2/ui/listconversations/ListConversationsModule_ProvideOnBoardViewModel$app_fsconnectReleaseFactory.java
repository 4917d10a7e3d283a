package co.norrilin.android.v2.ui.listconversations;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListConversationsModule_ProvideOnBoardViewModel$app_fsconnectReleaseFactory implements Factory<ListConversationsViewModel> {
    /**
     * Provides the ListConversationsViewModel built from dataManager and schedulerProvider. Those
     * inputs are unchecked, but a null view model throws NullPointerException.
     */
    public static ListConversationsViewModel provideListConversationsViewModel(ListConversationsModule listConversationsModule, DataManager dataManager, SchedulerProvider schedulerProvider) {
        ListConversationsViewModel provideViewModel = listConversationsModule.provideViewModel(dataManager, schedulerProvider);
        Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewModel;
    }
}
