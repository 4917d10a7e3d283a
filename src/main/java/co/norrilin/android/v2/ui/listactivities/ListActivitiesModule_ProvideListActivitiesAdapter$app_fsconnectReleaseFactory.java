/*
 * Supplies a ListActivitiesAdapter to Dagger by calling ListActivitiesModule's no-argument adapter
 * method. No other dependency is needed, so the factory keeps only the module, and a null from the
 * module ends in a NullPointerException instead of being returned.
 */
package co.norrilin.android.v2.ui.listactivities;

import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory implements Factory<ListActivitiesAdapter> {
  private final ListActivitiesModule module;

  public ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory(ListActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ListActivitiesAdapter get() {
    // No caching happens here: each get() delegates to the module once, so whether callers share
    // one adapter is decided by the module.
    return provideListActivitiesAdapter(module);
  }

  public static ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory create(ListActivitiesModule module) {
    return new ListActivitiesModule_ProvideListActivitiesAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * Static form of the same lookup and null check, usable without creating a factory.
     */
    public static ListActivitiesAdapter provideListActivitiesAdapter(ListActivitiesModule listActivitiesModule) {
        ListActivitiesAdapter provideListActivitiesAdapter = listActivitiesModule.provideListActivitiesAdapter();
        Preconditions.checkNotNull(provideListActivitiesAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideListActivitiesAdapter;
    }
}
