/*
 * Supplies GridLayoutManager instances to Dagger. get() takes a Context from the injected provider
 * and passes it, with the held module, to the static method, which lets the module's
 * provideLayoutManager build the manager for that context.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryPickerV2Module_ProvideGridLayoutManager$app_fsconnectReleaseFactory implements Factory<GridLayoutManager> {
  private final GalleryPickerV2Module module;

  private final Provider<Context> contextProvider;

  public GalleryPickerV2Module_ProvideGridLayoutManager$app_fsconnectReleaseFactory(
      GalleryPickerV2Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, contextProvider.get());
  }

  public static GridLayoutManager provideGridLayoutManager(GalleryPickerV2Module instance,
      Context context) {
    // A null layout manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
