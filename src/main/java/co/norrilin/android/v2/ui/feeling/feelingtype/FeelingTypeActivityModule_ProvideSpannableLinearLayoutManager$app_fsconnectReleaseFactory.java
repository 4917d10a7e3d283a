/*
 * Supplies a SpannableLinearLayoutManager to Dagger by giving a Context from the stored provider
 * to FeelingTypeActivityModule.provideLayoutManager. get() resolves the Context on every call, and
 * the static create null-checks the module's result before returning it.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import android.content.Context;

import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_fsconnectReleaseFactory implements Factory<SpannableLinearLayoutManager> {
  private final FeelingTypeActivityModule module;

  private final Provider<Context> contextProvider;

  public FeelingTypeActivityModule_ProvideSpannableLinearLayoutManager$app_fsconnectReleaseFactory(FeelingTypeActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpannableLinearLayoutManager get() {
    return create(module, contextProvider.get());
  }

  public static SpannableLinearLayoutManager create(FeelingTypeActivityModule module,
      Context context) {
    // A null layout manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
