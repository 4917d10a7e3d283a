/*
 * Assigns an adapter, a view model and a GridLayoutManager to the matching
 * FeelingStickerV2Activity fields. Each method writes one field without checking for null.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FeelingStickerV2Activity_MembersInjector {
  public static void injectAdapter(FeelingStickerV2Activity instance,
      FeelingStickerAdapter feelingStickerAdapter) {
    instance.feelingStickerAdapter = feelingStickerAdapter;
  }

  public static void injectViewModel(FeelingStickerV2Activity instance,
      FeelingStickerViewModel feelingStickerViewModel) {
    instance.feelingStickerViewModel = feelingStickerViewModel;
  }

  /**
   * Independent of the other two methods, since it writes a separate field, so call order does not
   * matter.
   */
  public static void injectLayoutManager(FeelingStickerV2Activity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }
}
