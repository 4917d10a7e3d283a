package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory
    implements Factory<ActivitiesAdapter> {
  public static ActivitiesAdapter provideActivitiesAdapter(ActivitiesModule module) {
    ActivitiesAdapter instance = module.provideActivitiesAdapter();
    // A null from the module fails here with a NullPointerException rather than reaching the
    // fragment as a missing adapter.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ActivitiesAdapter) instance;
  }
}
