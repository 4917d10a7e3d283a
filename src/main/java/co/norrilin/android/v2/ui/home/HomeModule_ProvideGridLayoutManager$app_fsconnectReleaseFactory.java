/*
 * Supplies a GridLayoutManager built by HomeModule for a HomeFragment. get() fetches the fragment
 * from fragmentProvider at call time and passes it to the module through the static helper, which
 * refuses a null result. create() is a shortcut for the constructor and takes the same arguments.
 */
package co.norrilin.android.v2.ui.home;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory implements Factory<GridLayoutManager> {
  private final HomeModule module;

  private final Provider<HomeFragment> fragmentProvider;

  public HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory(HomeModule module, Provider<HomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The fragment is looked up on each call rather than at construction, so building the factory
    // never touches fragmentProvider.
    return provideGridLayoutManager(module, fragmentProvider.get());
  }

  public static HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory create(HomeModule module, Provider<HomeFragment> fragmentProvider) {
    return new HomeModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory(module, fragmentProvider);
  }

    public static GridLayoutManager provideGridLayoutManager(HomeModule instance, HomeFragment fragment) {
        GridLayoutManager provideGridLayoutManager = instance.provideGridLayoutManager(fragment);
        // A null grid manager from the module throws a NullPointerException here instead of
        // reaching the fragment's field.
        Preconditions.checkNotNull(provideGridLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideGridLayoutManager;
    }
}
