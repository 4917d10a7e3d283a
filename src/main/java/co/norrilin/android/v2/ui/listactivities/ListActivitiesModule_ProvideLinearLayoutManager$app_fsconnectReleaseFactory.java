package co.norrilin.android.v2.ui.listactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    public static LinearLayoutManager provideLinearLayoutManager(ListActivitiesModule listActivitiesModule, ListActivitiesFragment listActivitiesFragment) {
        LinearLayoutManager provideLinearLayoutManager = listActivitiesModule.provideLinearLayoutManager(listActivitiesFragment);
        // If the module returns null, this throws NullPointerException with the message, so the
        // fragment never receives a null layout manager.
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
