package co.norrilin.android.v2.ui.feeling.feelingsticker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeelingStickerActivityModule_ProvideGridLayoutManager$app_fsconnectReleaseFactory implements Factory<GridLayoutManager> {
  /**
   * The supplied Context goes to createGridLayoutManager; a null manager throws
   * NullPointerException instead of being injected.
   */
  public static GridLayoutManager create(FeelingStickerActivityModule module, Context context) {
    return Preconditions.checkNotNull(module.createGridLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
