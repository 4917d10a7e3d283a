/*
 * Supplies a LinearLayoutManager for the select-value screen. It gets a SelectValueV2Activity from
 * its provider and passes it to the module's provideLayoutManager method.
 */
package co.norrilin.android.v2.ui.recognition.value;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectValueActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  private final SelectValueActivityModule module;

  private final Provider<SelectValueV2Activity> activityProvider;

  public SelectValueActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory(SelectValueActivityModule module, Provider<SelectValueV2Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is fetched from activityProvider on every get(), so each call uses whatever
    // instance the provider currently gives.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static LinearLayoutManager provideLinearLayoutManager(SelectValueActivityModule instance,
      SelectValueV2Activity activity) {
    // A null layout manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
