/*
 * Supplies ActivitiesAdapter instances to Dagger by delegating to the module's
 * provideActivitiesAdapter method. Both get() and the static provideActivitiesAdapter follow the
 * same path, so both reject a null result in the same way.
 */
package co.norrilin.android.v2.ui.user.profile.activities;

import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory
    implements Factory<ActivitiesAdapter> {
  private final ActivitiesModule module;

  public ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory(ActivitiesModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesAdapter get() {
    return provideActivitiesAdapter(module);
  }

  public static ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory create(ActivitiesModule module) {
    return new ActivitiesModule_ProvideActivitiesAdapter$app_fsconnectReleaseFactory(module);
  }

  public static ActivitiesAdapter provideActivitiesAdapter(ActivitiesModule module) {
    ActivitiesAdapter instance = module.provideActivitiesAdapter();
    // A null from the module throws NullPointerException with this message, so no fragment ever
    // receives a null adapter.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ActivitiesAdapter) instance;
  }
}
