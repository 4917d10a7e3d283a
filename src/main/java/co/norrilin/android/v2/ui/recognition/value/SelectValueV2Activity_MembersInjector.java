/*
 * Assigns the layout manager, list adapter and view model to the fields of a
 * SelectValueV2Activity, one static setter each, with no null checks. The fields must be reachable
 * from this package.
 */
package co.norrilin.android.v2.ui.recognition.value;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter;

public final class SelectValueV2Activity_MembersInjector {
  public static void injectLayoutManager(SelectValueV2Activity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAdapter(SelectValueV2Activity instance,
      ListSelectValueAdapter listValuesAdapter) {
    instance.listValuesAdapter = listValuesAdapter;
  }

  public static void injectViewModel(SelectValueV2Activity instance,
      SelectValueViewModel selectValueViewModel) {
    instance.selectValueViewModel = selectValueViewModel;
  }
}
