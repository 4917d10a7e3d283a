/*
 * Supplies a ListColleaguesAdapter to Dagger through ListColleaguesModule.provideAdapter, which
 * takes no arguments. The factory keeps only the module, and a null result ends in a
 * NullPointerException.
 */
package co.norrilin.android.v2.ui.listcolleagues;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListColleaguesModule_ProvideListColleaguesAdapter$app_fsconnectReleaseFactory implements Factory<ListColleaguesAdapter> {
  private final ListColleaguesModule module;

  public ListColleaguesModule_ProvideListColleaguesAdapter$app_fsconnectReleaseFactory(ListColleaguesModule module) {
    this.module = module;
  }

  @Override
  public ListColleaguesAdapter get() {
    // Delegates to the module on every call; this class keeps no adapter of its own.
    return provideListColleaguesAdapter(module);
  }

  public static ListColleaguesModule_ProvideListColleaguesAdapter$app_fsconnectReleaseFactory create(ListColleaguesModule module) {
    return new ListColleaguesModule_ProvideListColleaguesAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * Static path with the same module call and null check, callable without a factory instance.
     */
    public static ListColleaguesAdapter provideListColleaguesAdapter(ListColleaguesModule listColleaguesModule) {
        ListColleaguesAdapter provideAdapter = listColleaguesModule.provideAdapter();
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }
}
