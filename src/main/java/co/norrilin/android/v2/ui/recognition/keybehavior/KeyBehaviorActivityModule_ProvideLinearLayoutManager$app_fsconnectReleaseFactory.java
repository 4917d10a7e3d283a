/*
 * Supplies a LinearLayoutManager for the key behavior screen. It gets a KeyBehaviorV2Activity from
 * its provider and hands it to the module's provideLinearLayoutManager method.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final KeyBehaviorActivityModule module;

  private final Provider<KeyBehaviorV2Activity> activityProvider;

  public KeyBehaviorActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(KeyBehaviorActivityModule module, Provider<KeyBehaviorV2Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is requested from activityProvider on each get(), so the manager is built for
    // whatever instance that provider returns at that moment.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static LinearLayoutManager provideLinearLayoutManager(KeyBehaviorActivityModule instance,
      KeyBehaviorV2Activity activity) {
    // A null layout manager from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
