/*
 * Hands out the SelectGroupV2Adapter returned by SelectGroupModule.provideAdapter, which needs no
 * other dependencies. If the module returns null, Preconditions.checkNotNull throws with the fixed
 * message. Each get() calls the module method again.
 */
package co.norrilin.android.v2.ui.auth.group;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGroupModule_ProvideSelectGroupAdapterV2$app_fsconnectReleaseFactory implements Factory<SelectGroupV2Adapter> {
  private final SelectGroupModule module;

  public SelectGroupModule_ProvideSelectGroupAdapterV2$app_fsconnectReleaseFactory(
      SelectGroupModule module) {
    this.module = module;
  }

  @Override
  public SelectGroupV2Adapter get() {
    return provideSelectGroupAdapterV2(module);
  }

  public static SelectGroupV2Adapter provideSelectGroupAdapterV2(SelectGroupModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
