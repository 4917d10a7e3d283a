package co.norrilin.android.v2.ui.recognition.value;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectValueActivityModule_ProvideLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<LinearLayoutManager> {
  public static LinearLayoutManager provideLinearLayoutManager(SelectValueActivityModule instance,
      SelectValueV2Activity activity) {
    // Calls the module's provideLayoutManager with the activity; a null result throws
    // NullPointerException and is never injected.
    return Preconditions.checkNotNull(instance.provideLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
