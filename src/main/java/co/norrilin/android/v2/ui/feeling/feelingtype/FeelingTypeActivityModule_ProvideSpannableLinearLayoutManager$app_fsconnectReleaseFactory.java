package co.norrilin.android.v2.ui.feeling.feelingtype;

import android.content.Context;

import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<SpannableLinearLayoutManager> {
  public static SpannableLinearLayoutManager create(FeelingTypeActivityModule module,
      Context context) {
    // Context is forwarded to provideLayoutManager; a null return throws NullPointerException with
    // this message rather than injecting null.
    return Preconditions.checkNotNull(module.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
