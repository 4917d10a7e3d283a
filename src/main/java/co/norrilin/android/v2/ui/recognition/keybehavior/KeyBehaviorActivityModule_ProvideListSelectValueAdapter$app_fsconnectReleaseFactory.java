/*
 * Supplies the ListKeyBehaviorAdapter for the key behavior screen. The adapter needs no injected
 * inputs, so get() only asks the module's provideListKeyBehaviorAdapter method and checks the
 * result.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory implements Factory<ListKeyBehaviorAdapter> {
  private final KeyBehaviorActivityModule module;

  public KeyBehaviorActivityModule_ProvideListSelectValueAdapter$app_fsconnectReleaseFactory(KeyBehaviorActivityModule module) {
    this.module = module;
  }

  @Override
  public ListKeyBehaviorAdapter get() {
    return provideListSelectValueAdapter(module);
  }

  public static ListKeyBehaviorAdapter provideListSelectValueAdapter(
      KeyBehaviorActivityModule instance) {
    // A null adapter throws NullPointerException here, so it never reaches an activity field.
    return Preconditions.checkNotNull(instance.provideListKeyBehaviorAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
