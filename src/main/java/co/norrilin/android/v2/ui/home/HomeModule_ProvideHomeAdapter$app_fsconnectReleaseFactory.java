/*
 * Supplies a HomeAdapter by calling HomeModule's provideHomeAdapter each time get() runs. The
 * factory stores only the module reference.
 */
package co.norrilin.android.v2.ui.home;

import co.norrilin.android.v2.ui.home.adapter.HomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeAdapter$app_fsconnectReleaseFactory implements Factory<HomeAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideHomeAdapter$app_fsconnectReleaseFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeAdapter get() {
    return provideHomeAdapter(module);
  }

  public static HomeModule_ProvideHomeAdapter$app_fsconnectReleaseFactory create(HomeModule module) {
    return new HomeModule_ProvideHomeAdapter$app_fsconnectReleaseFactory(module);
  }

    public static HomeAdapter provideHomeAdapter(HomeModule instance) {
        HomeAdapter provideHomeAdapter = instance.provideHomeAdapter();
        // Rejects a null adapter with a NullPointerException, so whatever receives the result can
        // rely on a non-null value.
        Preconditions.checkNotNull(provideHomeAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideHomeAdapter;
    }
}
