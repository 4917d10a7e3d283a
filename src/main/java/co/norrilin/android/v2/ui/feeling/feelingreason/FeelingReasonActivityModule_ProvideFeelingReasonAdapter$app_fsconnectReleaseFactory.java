/*
 * Supplies a FeelingReasonAdapter to Dagger by calling FeelingReasonActivityModule.createAdapter.
 * The adapter takes no other inputs, so get() just forwards the stored module to the static
 * create.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_fsconnectReleaseFactory implements Factory<FeelingReasonAdapter> {
  private final FeelingReasonActivityModule module;

  public FeelingReasonActivityModule_ProvideFeelingReasonAdapter$app_fsconnectReleaseFactory(FeelingReasonActivityModule module) {
    this.module = module;
  }

  @Override
  public FeelingReasonAdapter get() {
    return create(module);
  }

  public static FeelingReasonAdapter create(FeelingReasonActivityModule module) {
    // A null adapter from the module is thrown as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
