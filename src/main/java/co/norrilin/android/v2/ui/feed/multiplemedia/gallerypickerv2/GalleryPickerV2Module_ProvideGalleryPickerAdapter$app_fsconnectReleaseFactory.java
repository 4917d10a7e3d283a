/*
 * Supplies GalleryPickerV2Adapter instances to Dagger by asking the held module's provideAdapter.
 * Unlike the view-model factories, it takes no other providers, so get() needs nothing but the
 * module.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_fsconnectReleaseFactory implements Factory<GalleryPickerV2Adapter> {
  private final GalleryPickerV2Module module;

  public GalleryPickerV2Module_ProvideGalleryPickerAdapter$app_fsconnectReleaseFactory(
      GalleryPickerV2Module module) {
    this.module = module;
  }

  @Override
  public GalleryPickerV2Adapter get() {
    return provideGalleryPickerAdapter(module);
  }

  public static GalleryPickerV2Adapter provideGalleryPickerAdapter(GalleryPickerV2Module instance) {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
