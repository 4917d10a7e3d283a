package co.norrilin.android.v2.ui.onboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory implements Factory<OnBoardPagerAdapter> {
    public static OnBoardPagerAdapter provideOnBoardPagerAdapter(OnBoardActivityModule onBoardActivityModule, OnBoardActivity onBoardActivity) {
        // The pager adapter is built from the activity. A null from the module throws
        // NullPointerException here.
        OnBoardPagerAdapter providePagerAdapter = onBoardActivityModule.providePagerAdapter(onBoardActivity);
        Preconditions.checkNotNull(providePagerAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return providePagerAdapter;
    }
}
