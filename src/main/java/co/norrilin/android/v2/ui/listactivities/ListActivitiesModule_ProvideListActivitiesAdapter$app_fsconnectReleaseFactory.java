package co.norrilin.android.v2.ui.listactivities;

import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory implements Factory<ListActivitiesAdapter> {
    public static ListActivitiesAdapter provideListActivitiesAdapter(ListActivitiesModule listActivitiesModule) {
        ListActivitiesAdapter provideListActivitiesAdapter = listActivitiesModule.provideListActivitiesAdapter();
        // Throws NullPointerException with this message when the module returns null. Unlike the
        // layout manager, the adapter needs no fragment argument.
        Preconditions.checkNotNull(provideListActivitiesAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideListActivitiesAdapter;
    }
}
