/*
 * Supplies a HighlightAdapter by calling HomeModule's no-argument provideHighlightAdapter on every
 * get(). The factory holds only the module and keeps no adapter of its own.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory implements Factory<HighlightAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HighlightAdapter get() {
    return provideHighlightAdapter(module);
  }

  public static HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory create(HomeModule module) {
    return new HomeModule_ProvideHighlightAdapter$app_fsconnectReleaseFactory(module);
  }

    public static HighlightAdapter provideHighlightAdapter(HomeModule instance) {
        HighlightAdapter provideHighlightAdapter = instance.provideHighlightAdapter();
        // A null from the module becomes a NullPointerException carrying this message, so an
        // injected field never receives null.
        Preconditions.checkNotNull(provideHighlightAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideHighlightAdapter;
    }
}
