/*
 * Supplies a FeelingTypeAdapter to Dagger from FeelingTypeActivityModule.provideAdapter. get()
 * only forwards the stored module to the static create, as the adapter takes no other inputs.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_fsconnectReleaseFactory implements Factory<FeelingTypeAdapter> {
  private final FeelingTypeActivityModule module;

  public FeelingTypeActivityModule_ProvideFeelingSelectionAdapter$app_fsconnectReleaseFactory(FeelingTypeActivityModule module) {
    this.module = module;
  }

  @Override
  public FeelingTypeAdapter get() {
    return create(module);
  }

  public static FeelingTypeAdapter create(FeelingTypeActivityModule module) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
