/*
 * Supplies a MultipleFilesAdapter to Dagger by forwarding to the module's
 * provideMultipleFilesAdapter. The null check makes a misbehaving module fail at provision time.
 * That object is the one the members injector later writes into the activity's
 * multipleFilesAdapter field.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory implements Factory<MultipleFilesAdapter> {
  /**
   * Only this module is needed, because the adapter is built with no injected arguments.
   */
  private final MultipleContentDetailModule module;

  public MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory(MultipleContentDetailModule module) {
    this.module = module;
  }

  @Override
  public MultipleFilesAdapter get() {
    return provideMultipleFilesAdapter(module);
  }

  public static MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory create(MultipleContentDetailModule module) {
    return new MultipleContentDetailModule_ProvideMultipleFilesAdapter$app_fsconnectReleaseFactory(module);
  }

    /**
     * The cast is to the declared return type. checkNotNull throws NullPointerException with the
     * message when the module yields null, so no null adapter leaves this method.
     */
    public static MultipleFilesAdapter provideMultipleFilesAdapter(MultipleContentDetailModule multipleContentDetailModule) {
        return (MultipleFilesAdapter) Preconditions.checkNotNull(multipleContentDetailModule.provideMultipleFilesAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
