package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
    /**
     * Built from the given HomeFragment. A null result throws NullPointerException before it
     * reaches the fragment's layout manager fields.
     */
    public static LinearLayoutManager provideLinearLayoutManager(HomeModule instance, HomeFragment fragment) {
        LinearLayoutManager provideLinearLayoutManager = instance.provideLinearLayoutManager(fragment);
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
