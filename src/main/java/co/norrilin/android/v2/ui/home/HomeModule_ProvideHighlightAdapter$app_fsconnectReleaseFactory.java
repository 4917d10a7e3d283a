package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory implements Factory<HighlightAdapter> {
    /**
     * Needs only the module itself. A null adapter from provideHighlightAdapter throws
     * NullPointerException here.
     */
    public static HighlightAdapter provideHighlightAdapter(HomeModule instance) {
        HighlightAdapter provideHighlightAdapter = instance.provideHighlightAdapter();
        Preconditions.checkNotNull(provideHighlightAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideHighlightAdapter;
    }
}
