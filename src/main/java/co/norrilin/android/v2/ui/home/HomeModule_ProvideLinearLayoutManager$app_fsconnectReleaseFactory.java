/*
 * Supplies a LinearLayoutManager from HomeModule, passing it the HomeFragment obtained from
 * fragmentProvider each time get() runs. The static helper makes the module call and rejects a
 * null result. The constructor and create() only store references.
 */
package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final HomeModule module;

  private final Provider<HomeFragment> fragmentProvider;

  public HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(HomeModule module, Provider<HomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Passes the fragment to the module, so the manager the module builds can depend on that
    // fragment; a fragmentProvider that throws stops the call here.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(HomeModule module, Provider<HomeFragment> fragmentProvider) {
    return new HomeModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, fragmentProvider);
  }

    /**
     * Can be called without a factory instance by code that already holds the module and a
     * fragment, and it applies the same null check.
     */
    public static LinearLayoutManager provideLinearLayoutManager(HomeModule instance, HomeFragment fragment) {
        LinearLayoutManager provideLinearLayoutManager = instance.provideLinearLayoutManager(fragment);
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
