/*
 * Writes the view model, layout manager and adapter into the matching fields of a
 * KeyBehaviorV2Activity, with one static setter per field. The fields must be visible to this
 * package for these assignments to work.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior;

import androidx.recyclerview.widget.LinearLayoutManager;

import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter;

public final class KeyBehaviorV2Activity_MembersInjector {
  public static void injectViewModel(KeyBehaviorV2Activity instance,
      KeyBehaviorViewModel keyBehaviorViewModel) {
    // The value is stored exactly as passed, and no null check is made.
    instance.keyBehaviorViewModel = keyBehaviorViewModel;
  }

  public static void injectLayoutManager(KeyBehaviorV2Activity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAdapter(KeyBehaviorV2Activity instance,
      ListKeyBehaviorAdapter listKeyBehaviorAdapter) {
    instance.listKeyBehaviorAdapter = listKeyBehaviorAdapter;
  }
}
