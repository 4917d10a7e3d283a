/*
 * Builds the LinearLayoutManager for ListColleaguesFragment as a Dagger Factory. On each get() the
 * fragment is fetched from its Provider and passed to
 * ListColleaguesModule.provideLinearLayoutManager. A null from the module makes the static helper
 * throw a NullPointerException rather than return it.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final ListColleaguesModule module;

  private final Provider<ListColleaguesFragment> listColleaguesFragmentProvider;

  public ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(ListColleaguesModule module, Provider<ListColleaguesFragment> listColleaguesFragmentProvider) {
    this.module = module;
    this.listColleaguesFragmentProvider = listColleaguesFragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment lookup happens here, at call time, rather than in the constructor, so the
    // factory can be built before any fragment exists.
    return provideLinearLayoutManager(module, listColleaguesFragmentProvider.get());
  }

  public static ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(ListColleaguesModule module, Provider<ListColleaguesFragment> listColleaguesFragmentProvider) {
    return new ListColleaguesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, listColleaguesFragmentProvider);
  }

    /**
     * Same module call and null check as get(), for callers that already have the module and the
     * fragment in hand.
     */
    public static LinearLayoutManager provideLinearLayoutManager(ListColleaguesModule listColleaguesModule, ListColleaguesFragment listColleaguesFragment) {
        LinearLayoutManager provideLinearLayoutManager = listColleaguesModule.provideLinearLayoutManager(listColleaguesFragment);
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
