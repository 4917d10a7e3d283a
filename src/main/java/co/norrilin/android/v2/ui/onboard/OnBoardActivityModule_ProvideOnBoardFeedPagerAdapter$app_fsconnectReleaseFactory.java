/*
 * Builds the OnBoardPagerAdapter for OnBoardActivity as a Dagger Factory. On each get() the
 * activity is fetched from its Provider and passed to OnBoardActivityModule.providePagerAdapter. A
 * null adapter from the module is not returned; the static helper throws a NullPointerException
 * instead.
 */
package co.norrilin.android.v2.ui.onboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory implements Factory<OnBoardPagerAdapter> {
  private final OnBoardActivityModule module;
  private final Provider<OnBoardActivity> onBoardActivityProvider;

  public OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory(OnBoardActivityModule module, Provider<OnBoardActivity> onBoardActivityProvider) {
    this.module = module;
    this.onBoardActivityProvider = onBoardActivityProvider;
  }

  @Override
  public OnBoardPagerAdapter get() {
    // The activity is looked up only when an adapter is requested, and nothing is cached, so every
    // call reaches the module.
    return provideOnBoardPagerAdapter(module, onBoardActivityProvider.get());
  }

  public static OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory create(OnBoardActivityModule module, Provider<OnBoardActivity> onBoardActivityProvider) {
    return new OnBoardActivityModule_ProvideOnBoardFeedPagerAdapter$app_fsconnectReleaseFactory(module, onBoardActivityProvider);
  }

    /**
     * Same module call and null check for callers that already hold the module and the activity.
     */
    public static OnBoardPagerAdapter provideOnBoardPagerAdapter(OnBoardActivityModule onBoardActivityModule, OnBoardActivity onBoardActivity) {
        OnBoardPagerAdapter providePagerAdapter = onBoardActivityModule.providePagerAdapter(onBoardActivity);
        Preconditions.checkNotNull(providePagerAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return providePagerAdapter;
    }
}
