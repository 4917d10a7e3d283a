package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory implements Factory<GridLayoutManager> {
    /**
     * The manager is built from the given fragment, so one exists per HomeFragment. A null result
     * from the module throws NullPointerException.
     */
    public static GridLayoutManager provideGridLayoutManager(HomeModule instance, HomeFragment fragment) {
        GridLayoutManager provideGridLayoutManager = instance.provideGridLayoutManager(fragment);
        Preconditions.checkNotNull(provideGridLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideGridLayoutManager;
    }
}
