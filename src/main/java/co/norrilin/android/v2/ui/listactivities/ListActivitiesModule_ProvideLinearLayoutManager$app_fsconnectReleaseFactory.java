/*
 * Builds the LinearLayoutManager for ListActivitiesFragment through Dagger's Factory interface.
 * The fragment is taken from its Provider only when get() runs and is then handed to
 * ListActivitiesModule. The static helper throws a NullPointerException with the shown message if
 * the module returns null.
 */
package co.norrilin.android.v2.ui.listactivities;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final ListActivitiesModule module;

  private final Provider<ListActivitiesFragment> listActivitiesFragmentProvider;

  public ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(ListActivitiesModule module, Provider<ListActivitiesFragment> listActivitiesFragmentProvider) {
    this.module = module;
    this.listActivitiesFragmentProvider = listActivitiesFragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call resolves the fragment again and asks the module for a manager, and nothing is
    // cached here, so repeated get() calls reach the module every time.
    return provideLinearLayoutManager(module, listActivitiesFragmentProvider.get());
  }

  public static ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory create(ListActivitiesModule module, Provider<ListActivitiesFragment> listActivitiesFragmentProvider) {
    return new ListActivitiesModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(module, listActivitiesFragmentProvider);
  }

    /**
     * Lets callers that already hold the module and the fragment skip the Provider lookup while
     * keeping the same null check.
     */
    public static LinearLayoutManager provideLinearLayoutManager(ListActivitiesModule listActivitiesModule, ListActivitiesFragment listActivitiesFragment) {
        LinearLayoutManager provideLinearLayoutManager = listActivitiesModule.provideLinearLayoutManager(listActivitiesFragment);
        Preconditions.checkNotNull(provideLinearLayoutManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideLinearLayoutManager;
    }
}
