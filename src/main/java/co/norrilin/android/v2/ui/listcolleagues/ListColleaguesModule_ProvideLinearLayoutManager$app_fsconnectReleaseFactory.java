package co.norrilin.android.v2.ui.listcolleagues;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    public static LinearLayoutManager provideLinearLayoutManager(ListColleaguesModule listColleaguesModule, ListColleaguesFragment listColleaguesFragment) {
        LinearLayoutManager provideLinearLayoutManager = listColleaguesModule.provideLinearLayoutManager(listColleaguesFragment);
        // A null layout manager from the module throws NullPointerException here, so it cannot
        // reach the fragment's field later.
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
