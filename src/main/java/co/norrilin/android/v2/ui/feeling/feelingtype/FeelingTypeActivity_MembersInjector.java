/*
 * Assigns an adapter, a view model and a SpannableLinearLayoutManager to the matching
 * FeelingTypeActivity fields. Each method writes one field with no null check, so the call order
 * does not matter.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype;

import co.norrilin.android.v2.widget.SpannableLinearLayoutManager;

public final class FeelingTypeActivity_MembersInjector {
  public static void injectAdapter(FeelingTypeActivity instance,
      FeelingTypeAdapter feelingTypeAdapter) {
    instance.feelingTypeAdapter = feelingTypeAdapter;
  }

  public static void injectViewModel(FeelingTypeActivity instance,
      FeelingTypeViewModel feelingTypeViewModel) {
    instance.feelingTypeViewModel = feelingTypeViewModel;
  }

  /**
   * Writes only spannableLinearLayoutManager, leaving the adapter and view model fields to the
   * other two methods.
   */
  public static void injectLayoutManager(FeelingTypeActivity instance,
      SpannableLinearLayoutManager spannableLinearLayoutManager) {
    instance.spannableLinearLayoutManager = spannableLinearLayoutManager;
  }
}
