/*
 * Supplies a FeelingStickerAdapter to Dagger from
 * FeelingStickerActivityModule.createFeelingStickerAdapter. With no other inputs, get() only
 * passes the stored module to the static create.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_fsconnectReleaseFactory implements Factory<FeelingStickerAdapter> {
  private final FeelingStickerActivityModule module;

  public FeelingStickerActivityModule_ProvideFeelingStickerAdapter$app_fsconnectReleaseFactory(FeelingStickerActivityModule module) {
    this.module = module;
  }

  @Override
  public FeelingStickerAdapter get() {
    return create(module);
  }

  public static FeelingStickerAdapter create(FeelingStickerActivityModule module) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createFeelingStickerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
