/*
 * Supplies ParentValuesV2Adapter instances to Dagger through the module's
 * provideParentValuesAdapter. get() delegates to the static helper, so both routes reject a null
 * result in the same way.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory
    implements Factory<ParentValuesV2Adapter> {
  private final ValuesModule module;

  public ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory(ValuesModule module) {
    this.module = module;
  }

  @Override
  public ParentValuesV2Adapter get() {
    return provideParentValuesAdapter(module);
  }

  public static ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory create(ValuesModule module) {
    return new ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory(module);
  }

  public static ParentValuesV2Adapter provideParentValuesAdapter(ValuesModule module) {
    ParentValuesV2Adapter instance = module.provideParentValuesAdapter();
    // Throws NullPointerException with this message if the module returns null, so injection never
    // stores a null parent adapter.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ParentValuesV2Adapter) instance;
  }
}
