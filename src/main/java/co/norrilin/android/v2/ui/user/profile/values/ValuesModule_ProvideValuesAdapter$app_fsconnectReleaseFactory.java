/*
 * Supplies ValuesAdapter instances to Dagger by calling the module's provideValuesAdapter. get()
 * and the static helper share one path, so both apply the same null check.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValuesModule_ProvideValuesAdapter$app_fsconnectReleaseFactory
    implements Factory<ValuesAdapter> {
  private final ValuesModule module;

  public ValuesModule_ProvideValuesAdapter$app_fsconnectReleaseFactory(ValuesModule module) {
    this.module = module;
  }

  @Override
  public ValuesAdapter get() {
    return provideValuesAdapter(module);
  }

  public static ValuesModule_ProvideValuesAdapter$app_fsconnectReleaseFactory create(ValuesModule module) {
    return new ValuesModule_ProvideValuesAdapter$app_fsconnectReleaseFactory(module);
  }

  public static ValuesAdapter provideValuesAdapter(ValuesModule module) {
    ValuesAdapter instance = module.provideValuesAdapter();
    // A null from the module raises NullPointerException here instead of reaching the fragment.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ValuesAdapter) instance;
  }
}
