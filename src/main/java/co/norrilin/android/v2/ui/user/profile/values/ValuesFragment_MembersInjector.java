/*
 * Writes the supplied view-model and two adapters into a ValuesFragment's fields. Each static
 * method assigns exactly one field directly, with no null check, so the three calls are
 * independent and may run in any order.
 */
package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter;

public final class ValuesFragment_MembersInjector {
  public static void injectViewModel(ValuesFragment instance, ValuesViewModel viewModel) {
    instance.valuesViewModel = viewModel;
  }

  public static void injectAdapter(ValuesFragment instance, ValuesAdapter valuesAdapter) {
    instance.valuesAdapter = valuesAdapter;
  }

  /**
   * Fills a field separate from valuesAdapter, so the fragment holds a ParentValuesV2Adapter and a
   * ValuesAdapter side by side.
   */
  public static void injectParentAdapter(ValuesFragment instance,
      ParentValuesV2Adapter parentValuesAdapter) {
    instance.parentValuesAdapter = parentValuesAdapter;
  }
}
