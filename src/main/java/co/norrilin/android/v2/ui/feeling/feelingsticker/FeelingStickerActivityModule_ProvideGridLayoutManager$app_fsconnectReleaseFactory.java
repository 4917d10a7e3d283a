/*
 * Supplies a GridLayoutManager to Dagger by passing a Context from the stored provider to
 * FeelingStickerActivityModule.createGridLayoutManager. get() resolves the Context on each call,
 * and the static create null-checks what the module returns.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingStickerActivityModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory implements Factory<GridLayoutManager> {
  private final FeelingStickerActivityModule module;

  private final Provider<Context> contextProvider;

  public FeelingStickerActivityModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory(FeelingStickerActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The Context provider is asked again on every call; nothing is cached here.
    return create(module, contextProvider.get());
  }

  public static GridLayoutManager create(FeelingStickerActivityModule module, Context context) {
    // A null layout manager from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
