/*
 * Supplies the ListSelectValueAdapter for the select-value screen. With no injected inputs, get()
 * only asks the module's provideAdapter method and checks the result.
 */
package co.norrilin.android.v2.ui.recognition.value;

import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectValueActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory implements Factory<ListSelectValueAdapter> {
  private final SelectValueActivityModule module;

  public SelectValueActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory(SelectValueActivityModule module) {
    this.module = module;
  }

  @Override
  public ListSelectValueAdapter get() {
    return provideListSelectValueAdapter(module);
  }

  public static ListSelectValueAdapter provideListSelectValueAdapter(
      SelectValueActivityModule instance) {
    // A null adapter throws NullPointerException here, so it cannot be assigned to the activity.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
